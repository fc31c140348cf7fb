/*
 * Subtract-with-carry for Cpu2 with the value from readAbsolute. subtractWithCarry returns the new
 * accumulator, which is stored back. Presets are 2 cycles and 9 extra.
 */
package selvorio;

final class SubtractWithCarryAbsolute extends DualOperation
{
    private Cpu2 apu;
    
    SubtractWithCarryAbsolute(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 2;
        this.extraCycles = 9;
    }
    
    @Override
    public final void execute() {
        // The accumulator is combined with access$3000's value through access$7600, then advances
        // by 4.
        this.apu.accumulator = this.apu.subtractWithCarry(this.apu.accumulator, this.apu.readAbsolute());
        this.apu.addCycles(4);
    }
}
