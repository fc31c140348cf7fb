/*
 * XORs the accumulator with cpu.readAbsoluteY, sets zero and negative flags from the result, and
 * adds five cycles.
 */
package selvorio;

final class XorAddressOp extends DualOperation {
    private Cpu2 cpu;

    XorAddressOp(Cpu2 c) {
        cpu = c;
        cycles = 2;
        extraCycles = 10;
    }

    @Override
    public final void execute() {
        cpu.setZeroNegative(cpu.accumulator ^= cpu.readAbsoluteY());
        cpu.addCycles(5);
    }
}
