package selvorio;

/**
 * Compares Y, not the accumulator, against the operand.
 */
final class PortLoadOp extends Operation {
    private Cpu core;

    PortLoadOp(Cpu core) {
        this.core = core;
        cycles = 13;
    }

    @Override
    public final void execute() {
        core.compare8(core.indexY, core.readDp8());
    }
}
