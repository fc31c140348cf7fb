/*
 * XORs the accumulator with cpu.readAbsoluteX, sets zero and negative flags from the result, and
 * adds five cycles.
 */
package selvorio;

final class XorStatusOp extends DualOperation {
    private Cpu2 cpu;

    XorStatusOp(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 11;
    }

    @Override
    public final void execute() {
        cpu.setZeroNegative(cpu.accumulator ^= cpu.readAbsoluteX());
        cpu.addCycles(5);
    }
}
