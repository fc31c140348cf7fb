/*
 * Splits its timing between cycles 2 and extraCycles 16, set in the constructor, and the 4 cycles
 * added in execute.
 */
package selvorio;

final class CompareAZeroPageX extends DualOperation {
    private Cpu2 cpu;

    CompareAZeroPageX(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 16;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with a zero-page-X operand, then charges four more cycles.
        cpu.compare(cpu.accumulator, cpu.readZeroPageX());
        cpu.addCycles(4);
    }
}
