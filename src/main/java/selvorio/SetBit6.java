/*
 * Fetches a zero-page address, ORs 64 into the byte there, writes it back and charges four cycles.
 */
package selvorio;

final class SetBit6 extends DualOperation {
    private Cpu2 cpu;

    private SetBit6(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 29;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchZeroPageAddress();
        // Only bit 6 is set; no flags are set here.
        this.cpu.writeByte(address, this.cpu.readByte(address) | 64);
        this.cpu.addCycles(4);
    }

    SetBit6(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
