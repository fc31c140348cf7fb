/*
 * Compares the accumulator with the operand from readZeroPageIndirectY, then adds 6 cycles, on top
 * of cycles 2 and extraCycles 19.
 */
package selvorio;

final class CompareAIndirectIndexed extends DualOperation {
    private Cpu2 cpu;

    CompareAIndirectIndexed(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 19;
    }

    @Override
    public final void execute() {
        // Only the comparison runs; the accumulator is not reassigned with the indexed-indirect
        // operand.
        cpu.compare(cpu.accumulator, cpu.readZeroPageIndirectY());
        cpu.addCycles(6);
    }
}
