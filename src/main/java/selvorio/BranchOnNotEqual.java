/*
 * Charges three cycles, then passes Cpu2.branch the condition that the immediate operand differs
 * from the accumulator, so equal values give false.
 */
package selvorio;

final class BranchOnNotEqual extends DualOperation {
    private Cpu2 cpu;

    private BranchOnNotEqual(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 31;
        this.extraCycles = 15;
    }

    @Override
    public final void execute() {
        this.cpu.addCycles(3);
        Cpu2.branch(this.cpu, Cpu2.readImmediate(this.cpu) != this.cpu.accumulator);
    }

    BranchOnNotEqual(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
