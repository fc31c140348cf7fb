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
        // Subtracts the abs,X byte from the accumulator with borrow.
        cpu.sbc8((cpu.readAbsX8()));
    }
}
