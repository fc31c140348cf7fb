package selvorio;

final class CpuOpFlagSet extends DualOperation
{
    private Apu apu;
    
    CpuOpFlagSet(final Apu apu) {
        this.apu = apu;
        this.cycles = 31;
        this.extraCycles = 28;
    }
    
    @Override
    public final void execute() {
        // advance(3) runs before access$2500 is read; its bit 5 goes to access$4800.
        this.apu.advance(3);
        Apu.access$4800(this.apu, (Apu.access$2500(this.apu) & 0x20) != 0);
    }
}
