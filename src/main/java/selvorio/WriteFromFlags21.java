package selvorio;

final class WriteFromFlags21 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 21;
    }

    WriteFromFlags21(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // Branches when the negative flag is set.
        cpu.branch((cpu.isNegative()));
    }
}
