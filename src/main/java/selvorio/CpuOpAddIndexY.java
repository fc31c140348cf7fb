package selvorio;

final class CpuOpAddIndexY extends DualOperation
{
    private Apu apu;
    
    CpuOpAddIndexY(final Apu apu) {
        this.apu = apu;
        this.cycles = 2;
        this.extraCycles = 18;
    }
    
    @Override
    public final void execute() {
        // The accumulator is combined with access$2600's value through access$7600, then advances
        // by 6.
        this.apu.accumulator = Apu.access$7600(this.apu, this.apu.accumulator, Apu.access$2600(this.apu));
        this.apu.advance(6);
    }
}
