/*
 * Passes a literal 0 to storeDpX16. Cycles are preset to 14.
 */
package selvorio;

final class StoreZeroDirectX16 extends Operation {
    private Cpu cpu;

    StoreZeroDirectX16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 14;
    }

    @Override
    public final void execute() {
        cpu.storeDpX16(0);
    }
}
