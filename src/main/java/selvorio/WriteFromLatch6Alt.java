package selvorio;

final class WriteFromLatch6Alt extends Operation {
    private Cpu cpu;
    {
        super.cycles = 6;
    }

    WriteFromLatch6Alt(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // Passes the byte from readAbsoluteXByte to subtractByte; charges 6 cycles.
        cpu.subtractByte((cpu.readAbsoluteXByte()));
    }
}
