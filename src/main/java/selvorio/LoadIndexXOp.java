package selvorio;

/**
 * Writes X to memory through the fifteen-cycle path.
 */
final class LoadIndexXOp extends Operation {
    private Cpu core;

    LoadIndexXOp(Cpu core) {
        this.core = core;
        cycles = 15;
    }

    @Override
    public final void execute() {
        core.storeDpY16(core.indexX);
    }
}
