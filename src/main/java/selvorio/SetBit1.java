/*
 * Sets bit 1 of the byte at a zero-page address, keeping its other bits, without touching flags
 * here, and charges four cycles.
 */
package selvorio;

final class SetBit1 extends DualOperation {
    private Cpu2 cpu;

    private SetBit1(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 24;
    }

    @Override
    public final void execute() {
        int address = this.cpu.fetchZeroPageAddress();
        int value = this.cpu.readByte(address) | 2;
        this.cpu.writeByte(address, value);
        this.cpu.addCycles(4);
    }

    SetBit1(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
