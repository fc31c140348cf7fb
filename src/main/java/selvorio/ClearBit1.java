/*
 * Clears bit 1 of a zero-page byte by read-modify-write: it fetches the address, reads the byte
 * and writes it back ANDed with ~2, so 0x37 becomes 0x35. It then adds 4 cycles.
 */
package selvorio;

final class ClearBit1 extends DualOperation {
    private Cpu2 cpu;

    private ClearBit1(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 24;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchZeroPageAddress();
        // Only bit 1 is cleared; no flags are set here.
        this.cpu.writeByte(address, this.cpu.readByte(address) & ~2);
        this.cpu.addCycles(4);
    }

    ClearBit1(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
