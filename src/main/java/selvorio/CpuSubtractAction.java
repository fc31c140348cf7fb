/*
 * Reads an operand through Cpu.fetchIndirectY and passes it to Cpu.applyOperation. The constructor
 * sets cycles to 12.
 */
package selvorio;

final class CpuSubtractAction extends Operation {

    private Cpu cpu;

    private CpuSubtractAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 12;
    }

    @Override
    public final void execute() {
        Cpu.applyOperation(cpu, Cpu.fetchIndirectY(cpu));
    }

    CpuSubtractAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
