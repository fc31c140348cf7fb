package selvorio;

/**
 * Charges 11 cycles. The operand is read before the operation is applied.
 */
final class SpriteEvalOp extends Operation {
    private Cpu core;

    SpriteEvalOp(Cpu core) {
        this.core = core;
        cycles = 11;
    }

    @Override
    public final void execute() {
        core.and8(core.readLong8());
    }
}
