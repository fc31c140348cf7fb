/*
 * Reads a value through readAtY before it gets the address from addressAtX, XORs the value into
 * the byte stored there, writes it back, sets flags from the result, and adds five cycles.
 */
package selvorio;

final class XorIndexedOp extends DualOperation {
    private Cpu2 cpu;

    XorIndexedOp(Cpu2 c) {
        cpu = c;
        cycles = 20;
        extraCycles = 21;
    }

    @Override
    public final void execute() {
        int reg = cpu.readAtY();
        int reg2 = cpu.addressAtX();
        int reg3 = (cpu.readByte(reg2) ^ reg);
        cpu.writeByte(reg2, reg3);
        cpu.setZeroNegative(reg3);
        cpu.addCycles(5);
    }
}
