package selvorio;

final class PushAccumulator extends DualOperation {
    private Cpu2 cpu;

    private PushAccumulator(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
    }

    @Override
    public final void execute() {
        // Pushes the accumulator as stored, then charges four ticks.
        this.cpu.pushByte(this.cpu.accumulator);
        this.cpu.tick(4);
    }

    PushAccumulator(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
