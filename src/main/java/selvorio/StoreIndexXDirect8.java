/*
 * Passes X to storeDp8 unmasked. Cycles are preset to 13.
 */
package selvorio;

final class StoreIndexXDirect8 extends Operation {
    private Cpu cpu;

    StoreIndexXDirect8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 13;
    }

    @Override
    public final void execute() {
        cpu.storeDp8(cpu.indexX);
    }
}
