/*
 * Combines the accumulator with a zero-page byte through cpu.addWithCarry, stores the result back
 * in the accumulator, and adds three cycles.
 */
package selvorio;

final class AddWithCarryOp extends DualOperation {
    private Cpu2 cpu;

    AddWithCarryOp(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 15;
    }

    @Override
    public final void execute() {
        cpu.accumulator = cpu.addWithCarry(cpu.accumulator, cpu.readZeroPage());
        cpu.addCycles(3);
    }
}
