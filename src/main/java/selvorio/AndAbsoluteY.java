/*
 * ANDs the readAbsoluteY operand into the Cpu2 accumulator; the compound assignment yields the new
 * accumulator, which goes to setZeroNegative, and five cycles are charged.
 */
package selvorio;

final class AndAbsoluteY extends DualOperation {
    private Cpu2 cpu;

    private AndAbsoluteY(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 10;
    }

    @Override
    public final void execute() {
        this.cpu.setZeroNegative(this.cpu.accumulator &= this.cpu.readAbsoluteY());
        this.cpu.addCycles(5);
    }

    AndAbsoluteY(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
