/*
 * Increments the direct-page byte at addrDp, sets N and Z from the new value, idles one cycle and
 * writes it back.
 */
package selvorio;

final class IncrementMemory extends Operation {
    private Cpu cpu;

    private IncrementMemory(Cpu cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 13;
    }

    @Override
    public final void execute() {
        int address = this.cpu.addrDp();
        // The 8-bit mask wraps 0xFF to 0x00, which then sets the zero flag.
        int value = this.cpu.readDirectAt8(address) + 1 & 0xFF;
        this.cpu.setNZ8(value);
        this.cpu.idle();
        this.cpu.writeDirectAt8(address, value);
    }

    IncrementMemory(Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
