/*
 * Shifts the accumulator left in place through Cpu2.asl and charges two cycles. No flag is set in
 * this class itself.
 */
package selvorio;

final class ShiftLeftAccumulator extends DualOperation {
    private Cpu2 cpu;

    private ShiftLeftAccumulator(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
    }

    @Override
    public final void execute() {
        // The whole accumulator goes to asl, and its return value replaces the accumulator.
        this.cpu.accumulator = this.cpu.asl(this.cpu.accumulator);
        this.cpu.addCycles(2);
    }

    ShiftLeftAccumulator(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
