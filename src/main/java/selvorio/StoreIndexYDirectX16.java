/*
 * Hands Y to storeDpX16 unmasked. Its 14 cycles match the accumulator and zero variants of
 * storeDpX16.
 */
package selvorio;

/**
 * Writes Y to memory. No register is loaded here.
 */
final class StoreIndexYDirectX16 extends Operation {
    private Cpu core;

    StoreIndexYDirectX16(Cpu core) {
        this.core = core;
        cycles = 14;
    }

    @Override
    public final void execute() {
        core.storeDpX16(core.indexY);
    }
}
