/*
 * Hands the value from Cpu.fetchCompareValue to Cpu.applyResult. The constructor sets cycles to 7.
 */
package selvorio;

final class CpuCheckAction extends Operation {

    private Cpu cpu;

    private CpuCheckAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 7;
    }

    @Override
    public final void execute() {
        Cpu.applyResult(cpu, Cpu.fetchCompareValue(cpu));
    }

    CpuCheckAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
