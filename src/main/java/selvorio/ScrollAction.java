package selvorio;

final class ScrollAction extends Operation {

    private Cpu cpu;

    ScrollAction(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 17;
    }

    @Override
    public final void execute() {
        // Compares index X with the direct indirect value.
        cpu.compareX(cpu.directIndirectValue());
    }

}
