/*
 * Replaces Cpu2's accumulator with subtractWithCarry of the accumulator and a fetched operand,
 * then adds two cycles.
 */
package selvorio;

final class CpuOpRotate extends DualOperation
{
    private Cpu2 apu;
    
    CpuOpRotate(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 2;
        this.extraCycles = 8;
    }
    
    @Override
    public final void execute() {
        this.apu.accumulator = this.apu.subtractWithCarry(this.apu.accumulator, this.apu.fetchOperand());
        this.apu.addCycles(2);
    }
}
