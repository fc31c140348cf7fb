/*
 * Compares Cpu2's indexY with the immediate operand that fetchOperand returns, then adds 2 through
 * addCycles, the same charge as CompareXImmediate.
 */
package selvorio;

final class CompareYImmediate extends DualOperation
{
    private Cpu2 apu;
    
    CompareYImmediate(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 4;
        this.extraCycles = 8;
    }
    
    @Override
    public final void execute() {
        // advance(2) is independent of the cycles and extraCycles set in the constructor.
        this.apu.compare(this.apu.indexY, this.apu.fetchOperand());
        this.apu.addCycles(2);
    }
}
