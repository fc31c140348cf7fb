/*
 * Rotates the byte at an absolute address left with Cpu2.rol, writes the result back, and charges
 * five cycles.
 */
package selvorio;

final class RotateLeftAbsolute extends DualOperation {
    private Cpu2 cpu;

    /**
     * The byte argument is unused; it only gives this private constructor a different signature
     * from the public one.
     */
    private RotateLeftAbsolute(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 9;
    }

    @Override
    public final void execute() {
        // The address is fetched once and serves both the read and the write.
        int address = this.cpu.fetchAbsoluteAddress();
        // Read-modify-write: the shifted byte returns to the same absolute address before five
        // ticks.
        this.cpu.writeByte(address, this.cpu.rol(this.cpu.readByte(address)));
        this.cpu.addCycles(5);
    }

    RotateLeftAbsolute(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
