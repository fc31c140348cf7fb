/*
 * Static Cpu2.access$7600 receives the Cpu2, the current accumulator and the value from
 * Cpu2.access$2600. The accumulator is read before access$2600 runs, by left-to-right argument
 * evaluation.
 */
package selvorio;

final class SubtractWithCarryIndexedIndirect extends DualOperation
{
    private Cpu2 apu;
    
    SubtractWithCarryIndexedIndirect(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 2;
        this.extraCycles = 18;
    }
    
    @Override
    public final void execute() {
        // The accumulator is combined with access$2600's value through access$7600, then advances
        // by 6.
        this.apu.accumulator = Cpu2.access$7600(this.apu, this.apu.accumulator, Cpu2.access$2600(this.apu));
        this.apu.addCycles(6);
    }
}
