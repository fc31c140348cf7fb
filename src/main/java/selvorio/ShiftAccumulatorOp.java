/*
 * Replaces the accumulator with cpu.ror applied to it and adds two cycles; it does no memory
 * access.
 */
package selvorio;

final class ShiftAccumulatorOp extends DualOperation {
    private Cpu2 cpu;

    ShiftAccumulatorOp(Cpu2 c) {
        cpu = c;
        cycles = 2;
    }

    @Override
    public final void execute() {
        cpu.accumulator = cpu.ror(cpu.accumulator);
        cpu.addCycles(2);
    }
}
