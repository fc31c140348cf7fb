/*
 * Branches when carry is clear by passing the negated carry flag to the core's branch routine,
 * costing 21 cycles.
 */
package selvorio;

final class FlagToggleOp extends Operation {
    private Cpu core;

    FlagToggleOp(Cpu core) {
        this.core = core;
        cycles = 21;
    }

    @Override
    public final void execute() {
        core.branch(!core.carry);
    }
}
