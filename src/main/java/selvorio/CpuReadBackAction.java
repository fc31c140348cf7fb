package selvorio;

final class CpuReadBackAction extends Operation {

    private Cpu cpu;

    private CpuReadBackAction(Cpu cpu, byte unused) {
        super();
        this.cpu = cpu;

        this.cycles = 4;
    }

    @Override
    public final void execute() {
        // The next byte goes straight to the data latch, with no further processing.
        cpu.setDataLatch(cpu.fetchNextByte());
    }

    CpuReadBackAction(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
