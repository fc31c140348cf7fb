/*
 * Combines the accumulator with the next fetched operand through cpu.addWithCarry, stores the
 * result back, and adds two cycles.
 */
package selvorio;

final class AddOp extends DualOperation {
    private Cpu2 cpu;

    AddOp(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 8;
    }

    @Override
    public final void execute() {
        cpu.accumulator = cpu.addWithCarry(cpu.accumulator, cpu.fetchOperand());
        cpu.addCycles(2);
    }
}
