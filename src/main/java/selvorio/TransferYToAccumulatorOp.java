/*
 * Copies Y into the accumulator and sets N and Z from the result as a 16-bit value, then idles
 * once.
 */
package selvorio;

final class TransferYToAccumulatorOp extends Operation {
    private Cpu core;

    TransferYToAccumulatorOp(Cpu core) {
        this.core = core;
    }

    @Override
    public final void execute() {
        core.setNZ16(core.accumulator = core.indexY);
        core.idle();
    }
}
