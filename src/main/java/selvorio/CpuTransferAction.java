/*
 * Reads an operand through Cpu.fetchAbsoluteY and passes it to Cpu.applyOperation. The constructor
 * sets cycles to 11.
 */
package selvorio;

final class CpuTransferAction extends Operation {

    private Cpu cpu;

    private CpuTransferAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 11;
    }

    @Override
    public final void execute() {
        Cpu.applyOperation(cpu, Cpu.fetchAbsoluteY(cpu));
    }

    CpuTransferAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
