/*
 * ORs the accumulator with the value from fetchOperand, keeps the result there, sets zero and
 * negative flags from it and charges two cycles.
 */
package selvorio;

final class OrOperand extends DualOperation {
    private Cpu2 cpu;

    private OrOperand(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 2;
        this.extraCycles = 8;
    }

    @Override
    public final void execute() {
        this.cpu.setZeroNegative(this.cpu.accumulator |= this.cpu.fetchOperand());
        this.cpu.addCycles(2);
    }

    OrOperand(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
