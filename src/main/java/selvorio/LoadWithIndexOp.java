/*
 * Loads the accumulator from cpu.readAtXIncrement, sets zero and negative flags from the loaded
 * value, and adds four cycles.
 */
package selvorio;

final class LoadWithIndexOp extends DualOperation {
    private Cpu2 cpu;

    LoadWithIndexOp(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 22;
    }

    @Override
    public final void execute() {
        cpu.setZeroNegative(cpu.accumulator = cpu.readAtXIncrement());
        cpu.addCycles(4);
    }
}
