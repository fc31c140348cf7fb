/*
 * Fetches a value with Cpu.fetchStackValue and pushes it with Cpu.pushToStack. The constructor
 * sets cycles to 6.
 */
package selvorio;

final class CpuStackAction extends Operation {

    private Cpu cpu;

    private CpuStackAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 6;
    }

    @Override
    public final void execute() {
        Cpu.pushToStack(cpu, Cpu.fetchStackValue(cpu));
    }

    CpuStackAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
