/*
 * Passes the value of the static Cpu.readAddress to the static writeScroll on the bound Cpu and
 * records twenty cycles.
 */
package selvorio;

final class AndDirectIndirectLongY8 extends Operation {

    private Cpu m_system;

    private AndDirectIndirectLongY8(final Cpu s, final byte b) {
        this.m_system = s;
        this.cycles = 20;
    }

    @Override
    public final void execute() {
        // Unlike the scroll task, this passes readAddress rather than readScroll to writeScroll.
        Cpu.writeScroll(this.m_system, Cpu.readAddress(this.m_system));
    }

    /**
     * Forwards to the private constructor, which ignores its byte argument.
     */
    AndDirectIndirectLongY8(final Cpu s) {
        this(s, (byte) 0);
    }
}
