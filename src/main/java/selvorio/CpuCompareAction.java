/*
 * Compares the Y index with the operand from Cpu.fetchAbsoluteX through compare16. The constructor
 * sets cycles to 5.
 */
package selvorio;

final class CpuCompareAction extends Operation {

    private Cpu cpu;

    private CpuCompareAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 5;
    }

    @Override
    public final void execute() {
        cpu.compare16(cpu.indexY, Cpu.fetchAbsoluteX(cpu));
    }

    CpuCompareAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
