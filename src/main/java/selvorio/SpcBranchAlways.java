/*
 * Hands the whole instruction to cpu.branchAlways, with cycles preset to 31. The private
 * constructor ignores its byte argument, and the public one passes zero.
 */
package selvorio;

final class SpcBranchAlways extends DualOperation {
    private Cpu2 cpu;

    private SpcBranchAlways(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 31;
    }

    @Override
    public final void execute() {
        // Delegates entirely to the CPU; no ticks are added here.
        this.cpu.branchAlways();
    }

    SpcBranchAlways(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
