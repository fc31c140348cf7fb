/*
 * Reads the byte at a fetched zero-page address and clears bit 2 (mask 4), so 0x0F becomes 0x0B,
 * then writes it back and adds four cycles.
 */
package selvorio;

final class ClearBitOp2 extends DualOperation {
    private Cpu2 cpu;

    ClearBitOp2(Cpu2 c) {
        cpu = c;
        cycles = 25;
    }

    @Override
    public final void execute() {
        int reg = cpu.fetchZeroPageAddress();
        int value = cpu.readByte(reg) & ~4;
        cpu.writeByte(reg, value);
        cpu.addCycles(4);
    }
}
