/*
 * ORs the absolute,Y operand into the accumulator, sets zero and negative from the result, and
 * charges five cycles.
 */
package selvorio;

final class OrAbsoluteY extends DualOperation {
    private Cpu2 cpu;

    private OrAbsoluteY(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 10;
    }

    @Override
    public final void execute() {
        // The compound assignment updates the accumulator first, and setZeroNegative receives that
        // updated value.
        this.cpu.setZeroNegative(this.cpu.accumulator |= this.cpu.readAbsoluteY());
        this.cpu.addCycles(5);
    }

    OrAbsoluteY(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
