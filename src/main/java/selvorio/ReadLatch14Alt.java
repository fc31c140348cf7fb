package selvorio;

final class ReadLatch14Alt extends Operation {
    private Cpu cpu;
    {
        super.cycles = 14;
    }

    ReadLatch14Alt(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // Same read as CompareDirectX16, but this one loads the accumulator instead of comparing.
        cpu.lda16(cpu.readDpX16());
    }
}
