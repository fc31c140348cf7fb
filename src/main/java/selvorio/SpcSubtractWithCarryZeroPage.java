/*
 * Subtract-with-carry for Cpu2 with a zero-page operand. readZeroPage supplies the value,
 * subtractWithCarry combines it with the accumulator, and the result replaces the accumulator.
 * Presets are 2 cycles and 15 extra.
 */
package selvorio;

final class SpcSubtractWithCarryZeroPage extends DualOperation
{
    private Cpu2 apu;
    
    SpcSubtractWithCarryZeroPage(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 2;
        this.extraCycles = 15;
    }
    
    @Override
    public final void execute() {
        // The accumulator is combined with access$2500's value through access$7600, then advances
        // by 3.
        this.apu.accumulator = this.apu.subtractWithCarry(this.apu.accumulator, this.apu.readZeroPage());
        this.apu.addCycles(3);
    }
}
