/*
 * Rotates the accumulator left in place through Cpu2.rol and charges two cycles. No flag is set in
 * this class itself.
 */
package selvorio;

final class RotateLeftAccumulator extends DualOperation {
    private Cpu2 cpu;

    private RotateLeftAccumulator(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
    }

    @Override
    public final void execute() {
        // The accumulator is passed whole to rol, and whatever rol returns is stored.
        this.cpu.accumulator = this.cpu.rol(this.cpu.accumulator);
        this.cpu.addCycles(2);
    }

    RotateLeftAccumulator(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
