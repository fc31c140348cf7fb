/*
 * Passes the negated Cpu2 overflow field to branch, so it branches when overflow is false, at 31
 * cycles.
 */
package selvorio;

final class BranchIfNotOverflow extends DualOperation {
    private Cpu2 cpu;

    BranchIfNotOverflow(Cpu2 c) {
        cpu = c;
        cycles = 31;
    }

    @Override
    public final void execute() {
        // Branches when interruptFlag is clear; no cycles are added in this method.
        cpu.branch(!cpu.overflow);
    }
}
