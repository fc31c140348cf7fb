/*
 * Tests the direct-page byte at addrDp against the accumulator for the zero flag, then clears in
 * memory each bit that is set in the accumulator.
 */
package selvorio;

final class BitTest extends Operation {
    private Cpu cpu;

    private BitTest(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 13;
    }

    @Override
    public final void execute() {
        int address = this.cpu.addrDp();
        int value = this.cpu.readDirectAt8(address);
        this.cpu.setZeroFlag((value & this.cpu.accumulator) == 0);
        // Only the accumulator's low 8 bits form the mask, e.g. memory 0xF0 with accumulator 0x30
        // writes 0xC0.
        value &= ~this.cpu.accumulator & 0xFF;
        this.cpu.idle();
        this.cpu.writeDirectAt8(address, value);
    }

    BitTest(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
