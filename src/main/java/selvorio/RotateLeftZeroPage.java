/*
 * Rotates a zero-page byte left with Cpu2.rol, writes it back and charges four cycles.
 */
package selvorio;

final class RotateLeftZeroPage extends DualOperation {
    private Cpu2 cpu;

    /**
     * The byte parameter is never read; it only tells this private constructor apart from the
     * public one.
     */
    private RotateLeftZeroPage(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 15;
    }

    @Override
    public final void execute() {
        // One fetched address serves both the read and the write.
        int address = this.cpu.fetchZeroPageAddress();
        // The shifted byte returns to the same zero-page address before four ticks.
        this.cpu.writeByte(address, this.cpu.rol(this.cpu.readByte(address)));
        this.cpu.addCycles(4);
    }

    RotateLeftZeroPage(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
