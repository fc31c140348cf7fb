/*
 * Hands the 16-bit readDpInd16 operand of the bound Cpu, held here as core, to its and16 on each
 * execute.
 */
package selvorio;

/**
 * Charges 16 cycles. The operand is fetched before the operation runs, because Java evaluates
 * arguments first.
 */
final class AndDirectIndirect16 extends Operation {
    private Cpu core;

    AndDirectIndirect16(Cpu core) {
        this.core = core;
        cycles = 16;
    }

    @Override
    public final void execute() {
        core.and16(core.readDpInd16());
    }
}
