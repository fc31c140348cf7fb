package selvorio;

final class StoreProgramCounterAction extends Operation {

    private Cpu cpu;

    StoreProgramCounterAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 6;
    }

    @Override
    public final void execute() {
        // Loads index Y from the direct X-indexed value.
        cpu.loadY(cpu.directXValue());
    }

}
