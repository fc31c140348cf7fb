/*
 * Passes the negated Cpu2 carry field to branch, so it branches when carry is false; costs 31
 * cycles.
 */
package selvorio;

final class BranchIfNotCarry extends DualOperation {
    private Cpu2 cpu;

    BranchIfNotCarry(Cpu2 c) {
        cpu = c;
        cycles = 31;
    }

    @Override
    public final void execute() {
        // Branches when decimalFlag is clear; no cycles are added in this method.
        cpu.branch(!cpu.carry);
    }
}
