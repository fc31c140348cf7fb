/*
 * Passes the Cpu overflow field directly to branch, costing 21 cycles.
 */
package selvorio;

final class BranchOverflowSet extends Operation {
    private Cpu cpu;

    BranchOverflowSet(Cpu cpu) {
        this.cpu = cpu;
        cycles = 21;
    }

    @Override
    public final void execute() {
        cpu.branch(cpu.overflow);
    }
}
