/*
 * Copies the X index register into the stack pointer of the Cpu2 passed at construction and adds
 * two cycles per execute call.
 */
package selvorio;

final class CpuCopyTask extends DualOperation {

    private Cpu2 m_system;

    private CpuCopyTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 6;
        this.extraCycles = 3;
    }

    @Override
    public final void execute() {
        this.m_system.stackPointer = this.m_system.indexX;
        this.m_system.addCycles(2);
    }

    CpuCopyTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
