/*
 * Passes the low byte of the accumulator to Cpu.loadStatus, so 0x1234 passes 0x34. The constructor
 * sets cycles to 6.
 */
package selvorio;

final class CpuStatusLoadAction extends Operation {

    private Cpu cpu;

    private CpuStatusLoadAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 6;
    }

    @Override
    public final void execute() {
        Cpu.loadStatus(cpu, cpu.accumulator & 255);
    }

    CpuStatusLoadAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
