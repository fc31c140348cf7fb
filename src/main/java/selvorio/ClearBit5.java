/*
 * Clears bit 5 of a zero-page byte by read-modify-write with mask ~32, so 0x3F becomes 0x1F. It
 * then adds 4 cycles.
 */
package selvorio;

final class ClearBit5 extends DualOperation {
    private Cpu2 cpu;

    ClearBit5(Cpu2 c) {
        cpu = c;
        cycles = 28;
    }

    @Override
    public final void execute() {
        int address = cpu.fetchZeroPageAddress();
        // Only bit 5 is cleared; no flags are set here.
        cpu.writeByte(address, cpu.readByte(address) & ~32);
        cpu.addCycles(4);
    }
}
