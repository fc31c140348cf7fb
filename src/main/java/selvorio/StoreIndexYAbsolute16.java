/*
 * Passes Y unchanged to storeAbs16. Cycles are preset to 5, with no run-time additions.
 */
package selvorio;

final class StoreIndexYAbsolute16 extends Operation {
    private Cpu cpu;

    StoreIndexYAbsolute16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 5;
    }

    @Override
    public final void execute() {
        cpu.storeAbs16(cpu.indexY);
    }
}
