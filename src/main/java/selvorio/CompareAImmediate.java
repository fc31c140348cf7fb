/*
 * Compares the accumulator with the value returned by fetchOperand and adds 2 cycles in execute.
 * This is on top of cycles 2 and extraCycles 8, which are set in the private constructor.
 */
package selvorio;

final class CompareAImmediate extends DualOperation {

    private Cpu2 m_system;

    private CompareAImmediate(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 2;
        this.extraCycles = 8;
    }

    @Override
    public final void execute() {
        // The second argument comes from loadOperand rather than a static Cpu2 helper.
        this.m_system.compare(this.m_system.accumulator, this.m_system.fetchOperand());
        this.m_system.addCycles(2);
    }

    CompareAImmediate(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
