/*
 * Branches unconditionally by passing true to Cpu branch, at a cost of 21 cycles.
 */
package selvorio;

final class BranchAlways extends Operation {
    private Cpu cpu;

    BranchAlways(Cpu cpu) {
        this.cpu = cpu;
        cycles = 21;
    }

    @Override
    public final void execute() {
        cpu.branch(true);
    }
}
