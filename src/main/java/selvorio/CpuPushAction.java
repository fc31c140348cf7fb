/*
 * Hands the value from Cpu.fetchPushValue to Cpu.applyResult. The constructor sets cycles to 5.
 */
package selvorio;

final class CpuPushAction extends Operation {

    private Cpu cpu;

    private CpuPushAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 5;
    }

    @Override
    public final void execute() {
        Cpu.applyResult(cpu, Cpu.fetchPushValue(cpu));
    }

    CpuPushAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
