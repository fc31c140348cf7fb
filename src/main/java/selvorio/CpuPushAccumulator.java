/*
 * Pushes only the low 8 bits of the accumulator through Cpu.pushByte, e.g. an accumulator of
 * 0x1234 pushes 0x34.
 */
package selvorio;

final class CpuPushAccumulator extends Operation {
    private Cpu cpu;

    private CpuPushAccumulator(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 12;
    }

    @Override
    public final void execute() {
        Cpu.pushByte(this.cpu, this.cpu.accumulator & 255);
    }

    CpuPushAccumulator(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
