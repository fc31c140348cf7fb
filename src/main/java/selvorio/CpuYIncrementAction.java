/*
 * Increments the Y index with an 8-bit wrap, so 255 becomes 0, sets the 8-bit flags from it, and
 * spends one idle cycle.
 */
package selvorio;

final class CpuYIncrementAction extends Operation {

    private Cpu cpu;

    private CpuYIncrementAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        cpu.indexY = (cpu.indexY + 1) & 255;
        cpu.setNZ8(cpu.indexY);
        cpu.idle();
    }

    CpuYIncrementAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
