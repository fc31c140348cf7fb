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
        // Adds the long byte to the accumulator with carry.
        cpu.adc8((cpu.readLong8()));
    }
}
