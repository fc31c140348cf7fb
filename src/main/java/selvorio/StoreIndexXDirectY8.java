/*
 * Passes X to storeDpY8 without masking. Like the 16-bit form, cycles are 15 and execute adds
 * none.
 */
package selvorio;

final class StoreIndexXDirectY8 extends Operation {
    private Cpu apu;

    StoreIndexXDirectY8(Cpu c) {
        apu = c;
        cycles = 15;
    }

    @Override
    public final void execute() {
        // Passes shiftRegister to storeAccumulator; no memory read happens in this method.
        apu.storeDpY8(apu.indexX);
    }
}
