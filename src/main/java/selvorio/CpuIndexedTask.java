/*
 * Reads the byte at the address from fetchAbsoluteAddress, passes it through ror and writes the
 * result back to that same address, then adds five cycles.
 */
package selvorio;

final class CpuIndexedTask extends DualOperation {

    private Cpu2 m_system;

    private CpuIndexedTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 9;
    }

    @Override
    public final void execute() {
        final int address = this.m_system.fetchAbsoluteAddress();
        this.m_system.writeByte(address, this.m_system.ror(this.m_system.readByte(address)));
        this.m_system.addCycles(5);
    }

    CpuIndexedTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
