/*
 * Reads the byte at a fetched zero-page address, clears bit 3 (mask 8) and keeps the other bits,
 * writes it back, and adds four cycles.
 */
package selvorio;

final class ClearBitOp extends DualOperation {
    private Cpu2 cpu;

    ClearBitOp(Cpu2 c) {
        cpu = c;
        cycles = 26;
    }

    @Override
    public final void execute() {
        int reg = cpu.fetchZeroPageAddress();
        int value = cpu.readByte(reg) & ~8;
        cpu.writeByte(reg, value);
        cpu.addCycles(4);
    }
}
