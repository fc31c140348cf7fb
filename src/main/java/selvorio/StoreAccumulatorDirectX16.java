/*
 * Hands the whole accumulator to storeDpX16 unmasked, unlike StoreAccumulatorDirectX8. Cycles are
 * preset to 14.
 */
package selvorio;

/**
 * Writes the accumulator to memory. It does not load it.
 */
final class StoreAccumulatorDirectX16 extends Operation {
    private Cpu core;

    StoreAccumulatorDirectX16(Cpu core) {
        this.core = core;
        cycles = 14;
    }

    @Override
    public final void execute() {
        core.storeDpX16(core.accumulator);
    }
}
