/*
 * ORs the zero-page,X operand into the accumulator, sets zero and negative from the result, and
 * charges four cycles.
 */
package selvorio;

final class OrZeroPageX extends DualOperation {
    private Cpu2 cpu;

    private OrZeroPageX(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 16;
    }

    @Override
    public final void execute() {
        // setZeroNegative gets the accumulator value that was just stored.
        this.cpu.setZeroNegative(this.cpu.accumulator |= this.cpu.readZeroPageX());
        this.cpu.addCycles(4);
    }

    OrZeroPageX(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
