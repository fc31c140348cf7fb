package selvorio;

final class RenderDisableAction extends Operation {

    private Cpu cpu;

    RenderDisableAction(Cpu cpu) {
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        // Clears decimalMode, then spends one idle cycle.
        cpu.decimalMode = false;
        cpu.idle();
    }

}
