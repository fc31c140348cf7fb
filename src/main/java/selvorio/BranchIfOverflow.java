/*
 * Passes the Cpu2 overflow field directly to branch, so it branches when overflow is true, at 31
 * cycles.
 */
package selvorio;

final class BranchIfOverflow extends DualOperation {
    private Cpu2 cpu;

    BranchIfOverflow(Cpu2 c) {
        cpu = c;
        cycles = 31;
    }

    @Override
    public final void execute() {
        // Branches when interruptFlag is set; no cycles are added in this method.
        cpu.branch(cpu.overflow);
    }
}
