/*
 * Passes the value from fetchByte to lda8 on the Cpu held in apu; the cycles field is set to -1.
 */
package selvorio;

final class LoadAccumulatorImmediate8 extends Operation {
    private Cpu apu;

    LoadAccumulatorImmediate8(Cpu c) {
        apu = c;
        cycles = -1;
    }

    @Override
    public final void execute() {
        // Loads the accumulator from the immediate operand; no cycles are added here.
        apu.lda8(apu.fetchByte());
    }
}
