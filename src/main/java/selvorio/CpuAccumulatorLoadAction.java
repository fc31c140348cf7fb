/*
 * Fetches an operand through Cpu.fetchImmediate and hands it to Cpu.applyOperation. The
 * constructor sets cycles to 25.
 */
package selvorio;

final class CpuAccumulatorLoadAction extends Operation {

    private Cpu cpu;

    private CpuAccumulatorLoadAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 25;
    }

    @Override
    public final void execute() {
        Cpu.applyOperation(cpu, Cpu.fetchImmediate(cpu));
    }

    CpuAccumulatorLoadAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
