/*
 * ANDs the readAbsoluteX operand into the Cpu2 accumulator; the compound assignment yields the new
 * accumulator, which goes to setZeroNegative, and five cycles are charged.
 */
package selvorio;

final class AndAbsoluteX extends DualOperation {
    private Cpu2 cpu;

    private AndAbsoluteX(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 11;
    }

    @Override
    public final void execute() {
        this.cpu.setZeroNegative(this.cpu.accumulator &= this.cpu.readAbsoluteX());
        this.cpu.addCycles(5);
    }

    AndAbsoluteX(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
