/*
 * ANDs the accumulator with the value from Cpu2.readImmediate, keeps the result there, sets zero
 * and negative flags from it and charges three cycles.
 */
package selvorio;

final class AndImmediate extends DualOperation {
    private Cpu2 cpu;

    private AndImmediate(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 15;
    }

    @Override
    public final void execute() {
        this.cpu.setZeroNegative(this.cpu.accumulator &= Cpu2.readImmediate(this.cpu));
        this.cpu.addCycles(3);
    }

    AndImmediate(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
