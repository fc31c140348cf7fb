/*
 * Rotates a zero-page byte right with Cpu2.ror, writes the result back and charges four cycles.
 */
package selvorio;

final class RotateRightZeroPage extends DualOperation {

    private Cpu2 m_system;

    /**
     * The byte parameter is unused; the public constructor passes zero.
     */
    private RotateRightZeroPage(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 15;
    }

    @Override
    public final void execute() {
        // The address is fetched once, and both the read and the write use it.
        final int address = this.m_system.fetchZeroPageAddress();
        this.m_system.writeByte(address, this.m_system.ror(this.m_system.readByte(address)));
        this.m_system.addCycles(4);
    }

    RotateRightZeroPage(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
