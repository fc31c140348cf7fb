package selvorio;

final class RenderDisableAction extends Operation {

    private Cpu cpu;

    RenderDisableAction(Cpu cpu) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        // Clears overflow, then spends one idle cycle.
        cpu.overflow = false;
        cpu.idle();
    }

}
