/*
 * Pops a value with Cpu.popStackValue and stores it through Cpu.setPulledValue; the pop runs
 * first, as the argument.
 */
package selvorio;

final class CpuPullAction extends Operation {

    private Cpu cpu;

    private CpuPullAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 19;
    }

    @Override
    public final void execute() {
        Cpu.setPulledValue(cpu, Cpu.popStackValue(cpu));
    }

    CpuPullAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
