/*
 * Fetches an operand and then a zero-page address, XORs the operand into the byte there and writes
 * it back, so 0x0F with 0xF0 gives 0xFF; flags come from the result.
 */
package selvorio;

final class XorStoreOp extends DualOperation {
    private Cpu2 cpu;

    XorStoreOp(Cpu2 c) {
        cpu = c;
        cycles = 15;
        extraCycles = 8;
    }

    @Override
    public final void execute() {
        int reg = cpu.fetchOperand();
        int reg2 = cpu.fetchZeroPageAddress();
        int reg3 = (cpu.readByte(reg2) ^ reg);
        cpu.writeByte(reg2, reg3);
        cpu.setZeroNegative(reg3);
        cpu.addCycles(5);
    }
}
