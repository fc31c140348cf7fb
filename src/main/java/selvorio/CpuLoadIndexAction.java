/*
 * Reads an operand through Cpu.fetchIndirectX and passes it to Cpu.applyOperation. The constructor
 * sets cycles to 6.
 */
package selvorio;

final class CpuLoadIndexAction extends Operation {

    private Cpu cpu;

    private CpuLoadIndexAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 6;
    }

    @Override
    public final void execute() {
        Cpu.applyOperation(cpu, Cpu.fetchIndirectX(cpu));
    }

    CpuLoadIndexAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
