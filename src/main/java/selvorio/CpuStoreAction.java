/*
 * Reads an operand through Cpu.fetchZeroPageX and passes it to Cpu.applyOperation. The constructor
 * sets cycles to 7.
 */
package selvorio;

final class CpuStoreAction extends Operation {

    private Cpu cpu;

    private CpuStoreAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 7;
    }

    @Override
    public final void execute() {
        Cpu.applyOperation(cpu, Cpu.fetchZeroPageX(cpu));
    }

    CpuStoreAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
