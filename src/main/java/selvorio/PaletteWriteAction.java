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
        // Compares the accumulator with the direct indirect long value.
        cpu.cmp8(cpu.readDpIndLong8());
    }

}
