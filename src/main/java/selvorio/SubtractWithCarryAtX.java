package selvorio;

final class SubtractWithCarryAtX extends DualOperation
{
    private Cpu2 apu;
    
    SubtractWithCarryAtX(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 2;
        this.extraCycles = 20;
    }
    
    @Override
    public final void execute() {
        // The accumulator is combined with access$2700's value through access$7600, then advances
        // by 3.
        this.apu.accumulator = Cpu2.access$7600(this.apu, this.apu.accumulator, Cpu2.access$2700(this.apu));
        this.apu.addCycles(3);
    }
}
