package selvorio;

final class CpuFlagSetAction extends Operation {

    private Cpu cpu;

    private CpuFlagSetAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        // Set before checkInterrupts so that check sees the pending flag.
        cpu.interruptPending = true;
        cpu.checkInterrupts();
    }

    CpuFlagSetAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
