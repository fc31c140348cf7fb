/*
 * Adds one to the Cpu2 accumulator, masked to 8 bits so 255 wraps to 0, passes the result to
 * setZeroNegative and adds 2 cycles.
 */
package selvorio;

final class IncrementAccumulator extends DualOperation {
    private Cpu2 cpu;

    IncrementAccumulator(Cpu2 c) {
        cpu = c;
        cycles = 2;
    }

    @Override
    public final void execute() {
        cpu.setZeroNegative(cpu.accumulator = cpu.accumulator + 1 & 255);
        cpu.addCycles(2);
    }
}
