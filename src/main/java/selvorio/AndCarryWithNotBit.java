/*
 * Clears the Cpu2 carry when the addressed memory bit is set; a clear bit leaves carry as it was,
 * and four cycles are charged either way.
 */
package selvorio;

final class AndCarryWithNotBit extends DualOperation {

    private Cpu2 m_system;

    private AndCarryWithNotBit(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 7;
        this.extraCycles = 14;
    }

    @Override
    public final void execute() {
        // The low 13 bits address the byte, the top 3 bits select the bit.
        final int address = this.m_system.fetchAbsoluteAddress();
        // Example: for address 0xE010, the byte comes from 0x0010, and bit 7 is tested because
        // 0xE010 >> 13 is 7.
        if ((this.m_system.readByte(address & 0x1FFF) & 1 << (address >> 13)) != 0) {
            this.m_system.carry = false;
        }
        this.m_system.addCycles(4);
    }

    AndCarryWithNotBit(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
