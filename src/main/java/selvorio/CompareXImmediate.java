/*
 * Compares indexX of the Cpu2 held in apu with the operand that fetchOperand returns, then adds 2
 * through addCycles.
 */
package selvorio;

final class CompareXImmediate extends DualOperation {

    private Cpu2 apu;

    private CompareXImmediate(Cpu2 apu, byte unused) {
        super();
        this.apu = apu;

        this.cycles = 3;
        this.extraCycles = 8;
    }

    @Override
    public final void execute() {
        // Channel data is read and written at channelBase, then the timer advances 2.
        apu.compare(apu.indexX, apu.fetchOperand());
        // The added 2 is a fixed amount, separate from the cycles and extraCycles set at
        // construction.
        apu.addCycles(2);
    }

    CompareXImmediate(Cpu2 apu) {
        this(apu, (byte) 0);
    }
}
