/*
 * Passes Y to storeAbs8 without masking. Cycles are preset to 5.
 */
package selvorio;

final class StoreIndexYAbsolute8 extends Operation {
    private Cpu cpu;

    StoreIndexYAbsolute8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 5;
    }

    @Override
    public final void execute() {
        cpu.storeAbs8(cpu.indexY);
    }
}
