/*
 * Gets an address from fetchZeroPageXAddress, reads the byte there, runs it through lsr and writes
 * the result back to that address, then adds five cycles.
 */
package selvorio;

final class CpuReadModifyTask extends DualOperation {

    private Cpu2 m_system;

    private CpuReadModifyTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 16;
    }

    @Override
    public final void execute() {
        final int n = this.m_system.fetchZeroPageXAddress();
        this.m_system.writeByte(n, this.m_system.lsr(this.m_system.readByte(n)));
        this.m_system.addCycles(5);
    }

    CpuReadModifyTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
