/*
 * Runs subtractWithCarry on the accumulator and the value from readAtX and stores the result. Its
 * 20 extra cycles are the most among these Cpu2 subtracts.
 */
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
        this.apu.accumulator = this.apu.subtractWithCarry(this.apu.accumulator, this.apu.readAtX());
        this.apu.addCycles(3);
    }
}
