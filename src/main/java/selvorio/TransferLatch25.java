package selvorio;

final class TransferLatch25 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 25;
    }

    TransferLatch25(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // Passes the byte from readStackRelativeIndirectYByte to addByte; charges 25 cycles.
        cpu.addByte((cpu.readStackRelativeIndirectYByte()));
    }
}
