/*
 * Does the same decrement as the zero-page form but at a fetched absolute address, so 0 wraps to
 * 255; flags come from the stored value, and it adds five cycles.
 */
package selvorio;

final class DecrementOp2 extends DualOperation {
    private Cpu2 cpu;

    DecrementOp2(Cpu2 c) {
        cpu = c;
        cycles = 9;
    }

    @Override
    public final void execute() {
        int reg = cpu.fetchAbsoluteAddress();
        int value = (cpu.readByte(reg) - 1) & 255;
        cpu.writeByte(reg, value);
        cpu.setZeroNegative(value);
        cpu.addCycles(5);
    }
}
