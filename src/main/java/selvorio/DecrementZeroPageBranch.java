/*
 * Decrements a byte at a zero-page address, stores it, adds three cycles, then calls branch with
 * whether the result is nonzero.
 */
package selvorio;

final class DecrementZeroPageBranch extends DualOperation {

    private Cpu2 m_system;

    private DecrementZeroPageBranch(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 31;
        this.extraCycles = 15;
    }

    @Override
    public final void execute() {
        // The decremented byte is written back before the branch is decided.
        final int address = this.m_system.fetchZeroPageAddress();
        final int value = this.m_system.readByte(address) - 1 & 0xFF;
        this.m_system.writeByte(address, value);
        this.m_system.addCycles(3);
        // A byte of 1 becomes 0 and gives false; a byte of 0 wraps to 255 and gives true.
        this.m_system.branch(value != 0);
    }

    DecrementZeroPageBranch(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
