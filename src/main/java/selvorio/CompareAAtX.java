/*
 * Compares the accumulator with the byte that readAtX returns, then adds 3 cycles. The delegated
 * private constructor sets cycles 2 and extraCycles 20.
 */
package selvorio;

final class CompareAAtX extends DualOperation {

    private Cpu2 m_system;

    private CompareAAtX(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 2;
        this.extraCycles = 20;
    }

    @Override
    public final void execute() {
        // Uses operandB as the second argument to setRegister, then advances three.
        this.m_system.compare(this.m_system.accumulator, this.m_system.readAtX());
        this.m_system.addCycles(3);
    }

    CompareAAtX(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
