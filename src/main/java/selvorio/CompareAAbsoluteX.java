/*
 * Splits its timing between the fixed fields, cycles 2 and extraCycles 11, and the 5 cycles added
 * in execute.
 */
package selvorio;

final class CompareAAbsoluteX extends DualOperation {
    private Cpu2 cpu;

    CompareAAbsoluteX(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 11;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with an absolute-X operand, then charges five more cycles.
        cpu.compare(cpu.accumulator, cpu.readAbsoluteX());
        cpu.addCycles(5);
    }
}
