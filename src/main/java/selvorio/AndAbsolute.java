/*
 * ANDs the accumulator with the value from Cpu2.readAbsolute, keeps the result there, sets zero
 * and negative flags from it and charges four cycles.
 */
package selvorio;

final class AndAbsolute extends DualOperation {
    private Cpu2 cpu;

    private AndAbsolute(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 9;
    }

    @Override
    public final void execute() {
        this.cpu.setZeroNegative(this.cpu.accumulator &= Cpu2.readAbsolute(this.cpu));
        this.cpu.addCycles(4);
    }

    AndAbsolute(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
