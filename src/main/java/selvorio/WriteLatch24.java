package selvorio;

final class WriteLatch24 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 24;
    }

    WriteLatch24(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // Passes the byte from readStackRelativeByte to compareByte; charges 24 cycles.
        cpu.compareByte(cpu.readStackRelativeByte());
    }
}
