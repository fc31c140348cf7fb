package selvorio;

final class WriteFromLatch7300 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 11;
    }

    WriteFromLatch7300(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // Passes the byte from readAbsoluteLongByte to addByte; charges 11 cycles.
        cpu.addByte((cpu.readAbsoluteLongByte()));
    }
}
