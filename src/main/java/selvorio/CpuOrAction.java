/*
 * Hands the value from Cpu.fetchOrValue to Cpu.applyResult. The constructor sets cycles to 14.
 */
package selvorio;

final class CpuOrAction extends Operation {

    private Cpu cpu;

    private CpuOrAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 14;
    }

    @Override
    public final void execute() {
        Cpu.applyResult(cpu, Cpu.fetchOrValue(cpu));
    }

    CpuOrAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
