package selvorio;

final class RefreshAction extends Operation {

    private Cpu cpu;

    RefreshAction(Cpu cpu) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        // All the work happens in refresh; this class sets no cycle count.
        cpu.waitForInterrupt();
    }

}
