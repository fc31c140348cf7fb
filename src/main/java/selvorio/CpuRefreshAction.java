package selvorio;

final class CpuRefreshAction extends Operation {

    private Cpu cpu;

    private CpuRefreshAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;
    }

    /**
     * Only re-runs the interrupt check; cycles keep the superclass default.
     */
    @Override
    public final void execute() {
        cpu.checkInterrupts();
    }

    CpuRefreshAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
