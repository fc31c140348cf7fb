/*
 * Sets bit 0 of the byte at a zero-page address, keeping its other bits, without touching flags
 * here, and charges four cycles.
 */
package selvorio;

final class SetBit0 extends DualOperation {
    private Cpu2 cpu;

    private SetBit0(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 23;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchZeroPageAddress();
        int value = this.cpu.readByte(address) | 1;
        this.cpu.writeByte(address, value);
        this.cpu.addCycles(4);
    }

    SetBit0(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
