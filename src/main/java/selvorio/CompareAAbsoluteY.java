/*
 * Splits its timing between the fixed fields, cycles 2 and extraCycles 10, and the 5 cycles added
 * in execute.
 */
package selvorio;

final class CompareAAbsoluteY extends DualOperation {
    private Cpu2 cpu;

    CompareAAbsoluteY(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 10;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with an absolute-Y operand, then charges five more cycles.
        cpu.compare(cpu.accumulator, cpu.readAbsoluteY());
        cpu.addCycles(5);
    }
}
