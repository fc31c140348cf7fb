/*
 * Pushes the Cpu2 accumulator through pushByte. Cycles are preset to 2, and extraCycles is not set
 * in this class. The private constructor's byte argument is unused.
 */
package selvorio;

final class SpcPushA extends DualOperation {
    private Cpu2 cpu;

    private SpcPushA(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
    }

    @Override
    public final void execute() {
        // Pushes the accumulator as stored, then charges four ticks.
        this.cpu.pushByte(this.cpu.accumulator);
        this.cpu.addCycles(4);
    }

    SpcPushA(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
