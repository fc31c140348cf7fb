/*
 * Passes a literal 0 to storeDpX8. Cycles are preset to 14.
 */
package selvorio;

final class StoreZeroDirectX8 extends Operation {
    private Cpu cpu;

    StoreZeroDirectX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        cpu.storeDpX8(0);
    }
}
