/*
 * Reads an operand through Cpu.fetchZeroPage and passes it to Cpu.applyOperation. The constructor
 * sets cycles to 20.
 */
package selvorio;

final class CpuDispatchAction extends Operation {

    private Cpu cpu;

    private CpuDispatchAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 20;
    }

    @Override
    public final void execute() {
        Cpu.applyOperation(cpu, Cpu.fetchZeroPage(cpu));
    }

    CpuDispatchAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
