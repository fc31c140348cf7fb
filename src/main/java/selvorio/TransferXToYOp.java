/*
 * Copies X into Y and sets N and Z from the result as a 16-bit value, then idles for one cycle.
 */
package selvorio;

final class TransferXToYOp extends Operation {
    private Cpu core;

    TransferXToYOp(Cpu core) {
        this.core = core;
    }

    @Override
    public final void execute() {
        core.setNZ16(core.indexY = core.indexX);
        core.idle();
    }
}
