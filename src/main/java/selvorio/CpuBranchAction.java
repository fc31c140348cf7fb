/*
 * Passes the offset from Cpu.fetchBranchOffset to Cpu.applyResult. The constructor sets cycles to
 * 16.
 */
package selvorio;

final class CpuBranchAction extends Operation {

    private Cpu cpu;

    private CpuBranchAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 16;
    }

    @Override
    public final void execute() {
        Cpu.applyResult(cpu, Cpu.fetchBranchOffset(cpu));
    }

    CpuBranchAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
