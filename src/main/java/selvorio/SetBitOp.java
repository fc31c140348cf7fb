/*
 * Sets bit 4 (0x10) of the byte at a fetched zero-page address, writes it back, and adds four
 * cycles.
 */
package selvorio;

final class SetBitOp extends DualOperation {
    private Cpu2 cpu;

    SetBitOp(Cpu2 c) {
        cpu = c;
        cycles = 27;
    }

    @Override
    public final void execute() {
        int reg = cpu.fetchZeroPageAddress();
        int value = cpu.readByte(reg) | 0x10;
        cpu.writeByte(reg, value);
        cpu.addCycles(4);
    }
}
