/*
 * Passes X unchanged to storeAbs16. Cycles are preset to 5.
 */
package selvorio;

final class StoreIndexXAbsolute16 extends Operation {
    private Cpu cpu;

    StoreIndexXAbsolute16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 5;
    }

    @Override
    public final void execute() {
        cpu.storeAbs16(cpu.indexX);
    }
}
