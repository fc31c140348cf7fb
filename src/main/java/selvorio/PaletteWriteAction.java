package selvorio;

final class PaletteWriteAction extends Operation {

    private Cpu cpu;

    PaletteWriteAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 17;
    }

    @Override
    public final void execute() {
        // Compares index Y with the direct indirect value.
        cpu.compareY(cpu.directIndirectValue());
    }

}
