/*
 * Reads an operand through Cpu.fetchAbsolute and passes it to Cpu.applyOperation. The constructor
 * sets cycles to 14.
 */
package selvorio;

final class CpuFetchAction extends Operation {

    private Cpu cpu;

    private CpuFetchAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 14;
    }

    @Override
    public final void execute() {
        Cpu.applyOperation(cpu, Cpu.fetchAbsolute(cpu));
    }

    CpuFetchAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
