/*
 * Masks the accumulator with 0xff before storeAbs8, so 0x12AB is passed as 0xAB. Cycles are preset
 * to 5.
 */
package selvorio;

/**
 * Only the low byte of the accumulator is stored.
 */
final class StoreAccumulatorAbsolute8 extends Operation {
    private Cpu core;

    StoreAccumulatorAbsolute8(Cpu core) {
        this.core = core;
        cycles = 5;
    }

    @Override
    public final void execute() {
        core.storeAbs8(core.accumulator & 0xff);
    }
}
