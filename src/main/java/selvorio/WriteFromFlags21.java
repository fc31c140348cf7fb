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
        // Stores the word built by packFlags through storeWord; charges 21 cycles.
        cpu.storeWord((cpu.packFlags()));
    }
}
