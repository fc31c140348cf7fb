package selvorio;

final class CpuRefreshAction extends Operation {

    private Cpu cpu;

    private CpuRefreshAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;
    }

    /**
     * Only spends one idle cycle; cycles keep the superclass default.
     */
    @Override
    public final void execute() {
        cpu.idle();
    }

    CpuRefreshAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
