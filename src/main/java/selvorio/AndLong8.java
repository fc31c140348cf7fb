/*
 * Applies the Cpu's 8-bit and8 to the operand from readLong8 on each execute.
 */
package selvorio;

/**
 * Charges 11 cycles. The operand is read before the operation is applied.
 */
final class AndLong8 extends Operation {
    private Cpu core;

    AndLong8(Cpu core) {
        this.core = core;
        cycles = 11;
    }

    @Override
    public final void execute() {
        core.and8(core.readLong8());
    }
}
