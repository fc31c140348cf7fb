package selvorio;

final class CpuOpPush extends DualOperation
{
    private Apu apu;
    
    CpuOpPush(final Apu apu) {
        this.apu = apu;
        this.cycles = 4;
        this.extraCycles = 8;
    }
    
    @Override
    public final void execute() {
        // advance(2) is independent of the cycles and extraCycles set in the constructor.
        Apu.access$5300(this.apu, this.apu.indexX, this.apu.operand());
        this.apu.advance(2);
    }
}
