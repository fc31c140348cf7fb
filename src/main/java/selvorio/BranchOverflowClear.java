/*
 * Passes the negated Cpu overflow field to branch, costing 21 cycles.
 */
package selvorio;

final class BranchOverflowClear extends Operation {
    private Cpu cpu;

    BranchOverflowClear(Cpu cpu) {
        this.cpu = cpu;
        cycles = 21;
    }

    @Override
    public final void execute() {
        cpu.branch(!cpu.overflow);
    }
}
