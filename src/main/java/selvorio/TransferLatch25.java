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
        // Adds the (sr,S),Y byte to the accumulator with carry.
        cpu.adc8((cpu.readSrIndY8()));
    }
}
