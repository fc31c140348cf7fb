/*
 * Passes X to storeDp16 with no transformation. Cycles are preset to 13.
 */
package selvorio;

final class StoreIndexXDirect16 extends Operation {
    private Cpu cpu;

    StoreIndexXDirect16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 13;
    }

    @Override
    public final void execute() {
        cpu.storeDp16(cpu.indexX);
    }
}
