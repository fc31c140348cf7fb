/*
 * Passes the Cpu2 negative field straight to branch. The public constructor delegates to a private
 * one that sets cycles to 31 and leaves extraCycles untouched.
 */
package selvorio;

final class BranchIfMinus extends DualOperation {
    private Cpu2 cpu;

    private BranchIfMinus(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 31;
    }

    @Override
    public final void execute() {
        // Branches when the negative flag is set.
        this.cpu.branch(this.cpu.negative);
    }

    BranchIfMinus(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
