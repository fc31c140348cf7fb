/*
 * Compares the accumulator with the operand from readZeroPageXIndirect, then adds 6 cycles. The
 * private constructor sets cycles 2 and extraCycles 18.
 */
package selvorio;

final class CompareAIndexedIndirect extends DualOperation {

    private Cpu2 m_system;

    private CompareAIndexedIndirect(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 2;
        this.extraCycles = 18;
    }

    @Override
    public final void execute() {
        // Passes value and operandC to setRegister, then advances six, more than the similar
        // tasks.
        this.m_system.compare(this.m_system.accumulator, this.m_system.readZeroPageXIndirect());
        this.m_system.addCycles(6);
    }

    CompareAIndexedIndirect(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
