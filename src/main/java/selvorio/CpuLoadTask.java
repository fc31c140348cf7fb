/*
 * Replaces the program counter with the value returned by Cpu2.popValue and adds five cycles on
 * each execute call.
 */
package selvorio;

final class CpuLoadTask extends DualOperation {

    private Cpu2 m_system;

    private CpuLoadTask(final Cpu2 s, final byte b) {
        this.m_system = s;
    }

    @Override
    public final void execute() {
        this.m_system.programCounter = Cpu2.popValue(this.m_system);
        this.m_system.addCycles(5);
    }

    CpuLoadTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
