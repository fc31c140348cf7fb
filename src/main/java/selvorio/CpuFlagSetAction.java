package selvorio;

final class CpuFlagSetAction extends Operation {

    private Cpu cpu;

    private CpuFlagSetAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        // Sets the interrupt-disable flag, then spends one idle cycle.
        cpu.irqDisable = true;
        cpu.idle();
    }

    CpuFlagSetAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
