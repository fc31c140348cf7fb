package selvorio;

/**
 * Writes Y to memory. No register is loaded here.
 */
final class LoadIndexYOp extends Operation {
    private Cpu core;

    LoadIndexYOp(Cpu core) {
        this.core = core;
        cycles = 14;
    }

    @Override
    public final void execute() {
        core.storeDpX16(core.indexY);
    }
}
