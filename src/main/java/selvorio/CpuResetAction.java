package selvorio;

final class CpuResetAction extends Operation {

    private Cpu cpu;

    private CpuResetAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 23;
    }

    @Override
    public final void execute() {
        // Cycles are added before Y is loaded; the flags then follow Y.
        cpu.idleCycles(2);
        cpu.indexY = cpu.pull16();
        cpu.setNZ16(cpu.indexY);
    }

    CpuResetAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
