/*
 * Copies X into the stack pointer without touching the flags, then idles, with the cycle cost left
 * at the default of one.
 */
package selvorio;

final class TransferXToStackOp extends Operation {
    private Cpu core;

    TransferXToStackOp(Cpu core) {
        this.core = core;
    }

    @Override
    public final void execute() {
        core.stackPointer = core.indexX;
        core.idle();
    }
}
