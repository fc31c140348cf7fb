/*
 * Rotates a direct-page X-indexed byte right in place. It computes the address once, reads and
 * rotates the byte, idles once, then writes it back to the same address.
 */
package selvorio;

final class SwapRegisterOp extends Operation {
    private Cpu core;

    SwapRegisterOp(Cpu core) {
        this.core = core;
        cycles = 14;
    }

    @Override
    public final void execute() {
        int addr = core.addrDpX();
        int value = core.ror8(core.readDirectAt8(addr));
        core.idle();
        core.writeDirectAt8(addr, value);
    }
}
