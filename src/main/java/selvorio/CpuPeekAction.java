/*
 * Reads an operand through Cpu.fetchAbsoluteX and passes it to Cpu.applyOperation. The constructor
 * sets cycles to 5.
 */
package selvorio;

final class CpuPeekAction extends Operation {

    private Cpu cpu;

    private CpuPeekAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 5;
    }

    @Override
    public final void execute() {
        Cpu.applyOperation(cpu, Cpu.fetchAbsoluteX(cpu));
    }

    CpuPeekAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
