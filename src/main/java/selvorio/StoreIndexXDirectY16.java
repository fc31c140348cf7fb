/*
 * Hands X unchanged to storeDpY16. Execute adds no cycles of its own beyond the preset.
 */
package selvorio;

/**
 * Writes X to memory through the fifteen-cycle path.
 */
final class StoreIndexXDirectY16 extends Operation {
    private Cpu core;

    StoreIndexXDirectY16(Cpu core) {
        this.core = core;
        cycles = 15;
    }

    @Override
    public final void execute() {
        core.storeDpY16(core.indexX);
    }
}
