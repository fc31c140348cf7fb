/*
 * Bound to one Cpu, execute copies what the static readScroll returns into the static writeScroll;
 * the constructor records twenty-five cycles.
 */
package selvorio;

final class AndStackRelativeIndirectY8 extends Operation {

    private Cpu m_system;

    private AndStackRelativeIndirectY8(final Cpu s, final byte b) {
        this.m_system = s;
        this.cycles = 25;
    }

    @Override
    public final void execute() {
        // The scroll value is read first, then passed unchanged to writeScroll.
        Cpu.writeScroll(this.m_system, Cpu.readScroll(this.m_system));
    }

    /**
     * Forwards to the private constructor, which ignores the byte.
     */
    AndStackRelativeIndirectY8(final Cpu s) {
        this(s, (byte) 0);
    }
}
