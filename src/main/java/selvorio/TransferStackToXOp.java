/*
 * Copies the stack pointer's low byte into X, sets N and Z from that 8-bit value, then idles while
 * keeping the default one-cycle cost.
 */
package selvorio;

final class TransferStackToXOp extends Operation {
    private Cpu core;

    TransferStackToXOp(Cpu core) {
        this.core = core;
    }

    @Override
    public final void execute() {
        core.setNZ8(core.indexX = core.stackPointer & 0xff);
        core.idle();
    }
}
