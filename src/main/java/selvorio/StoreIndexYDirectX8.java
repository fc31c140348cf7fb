/*
 * Passes Y to storeDpX8 unmasked, while StoreAccumulatorDirectX8 masks its value first. Cycles are
 * preset to 14.
 */
package selvorio;

final class StoreIndexYDirectX8 extends Operation {
    private Cpu apu;

    StoreIndexYDirectX8(Cpu c) {
        apu = c;
        cycles = 14;
    }

    @Override
    public final void execute() {
        // Passes indexRegister to transferIndex; no operand is fetched in this method.
        apu.storeDpX8(apu.indexY);
    }
}
