/*
 * Clears bit 0 of a zero-page byte by read-modify-write: it fetches the address, reads the byte
 * and writes it back ANDed with ~1, so 0x37 becomes 0x36. It then adds 4 cycles.
 */
package selvorio;

final class ClearBit0 extends DualOperation {
    private Cpu2 cpu;

    private ClearBit0(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 23;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchZeroPageAddress();
        // Only bit 0 is cleared; no flags are set here.
        this.cpu.writeByte(address, this.cpu.readByte(address) & ~1);
        this.cpu.addCycles(4);
    }

    ClearBit0(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
