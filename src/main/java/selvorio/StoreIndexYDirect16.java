/*
 * Passes Y unchanged to storeDp16. Cycles are preset to 13.
 */
package selvorio;

final class StoreIndexYDirect16 extends Operation {
    private Cpu cpu;

    StoreIndexYDirect16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 13;
    }

    @Override
    public final void execute() {
        cpu.storeDp16(cpu.indexY);
    }
}
