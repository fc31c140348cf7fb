/*
 * Passes the negated Cpu2 negative field to branch, so it branches when negative is false. The
 * private constructor sets cycles to 31.
 */
package selvorio;

final class BranchIfPlus extends DualOperation {
    private Cpu2 cpu;

    private BranchIfPlus(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 31;
    }

    @Override
    public final void execute() {
        // Branches when the negative flag is clear.
        this.cpu.branch(!this.cpu.negative);
    }

    BranchIfPlus(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
