package selvorio;

final class ReadLatch14 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 14;
    }

    ReadLatch14(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the value from readDirectX; charges 14 cycles.
        cpu.cmp16(cpu.readDpX16());
    }
}
