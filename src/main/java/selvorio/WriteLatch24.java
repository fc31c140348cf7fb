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
        // Compares the accumulator low byte with the sr,S byte.
        cpu.cmp8(cpu.readSr8());
    }
}
