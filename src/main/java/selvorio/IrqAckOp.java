package selvorio;

/**
 * Only the low byte of the accumulator is stored.
 */
final class IrqAckOp extends Operation {
    private Cpu core;

    IrqAckOp(Cpu core) {
        this.core = core;
        cycles = 5;
    }

    @Override
    public final void execute() {
        core.storeAbs8(core.accumulator & 0xff);
    }
}
