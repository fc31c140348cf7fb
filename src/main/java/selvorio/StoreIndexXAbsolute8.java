/*
 * Passes X to storeAbs8 unmasked, while StoreAccumulatorAbsolute8 masks first. Cycles are preset
 * to 5.
 */
package selvorio;

final class StoreIndexXAbsolute8 extends Operation {
    private Cpu apu;

    StoreIndexXAbsolute8(Cpu c) {
        apu = c;
        cycles = 5;
    }

    @Override
    public final void execute() {
        // Passes shiftRegister to transferAccumulator; no memory read happens in this method.
        apu.storeAbs8(apu.indexX);
    }
}
