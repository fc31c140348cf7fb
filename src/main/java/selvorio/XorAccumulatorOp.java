/*
 * XORs the accumulator with the zero-page,X byte, keeps the result, sets zero and negative flags
 * from it, and adds four cycles.
 */
package selvorio;

final class XorAccumulatorOp extends DualOperation {
    private Cpu2 cpu;

    XorAccumulatorOp(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 16;
    }

    @Override
    public final void execute() {
        cpu.setZeroNegative(cpu.accumulator ^= cpu.readZeroPageX());
        cpu.addCycles(4);
    }
}
