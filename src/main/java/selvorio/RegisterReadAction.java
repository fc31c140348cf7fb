package selvorio;

final class RegisterReadAction extends Operation {

    private Cpu cpu;

    RegisterReadAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 16;
    }

    @Override
    public final void execute() {
        // Loads index X from the absolute Y-indexed value.
        cpu.loadX(cpu.absoluteYValue());
    }

}
