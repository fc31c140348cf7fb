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
        // Cycles are added before Y is loaded; the data bus then mirrors Y.
        cpu.addCycles(2);
        cpu.yRegister = Cpu.readResetValue(cpu);
        cpu.setDataBus(cpu.yRegister);
    }

    CpuResetAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
