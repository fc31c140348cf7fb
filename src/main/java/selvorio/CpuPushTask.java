/*
 * Passes the Y index register to pushByte on the Cpu2 it holds and adds four cycles on each
 * execute call.
 */
package selvorio;

final class CpuPushTask extends DualOperation {

    private Cpu2 m_system;

    private CpuPushTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 4;
    }

    @Override
    public final void execute() {
        this.m_system.pushByte(this.m_system.indexY);
        this.m_system.addCycles(4);
    }

    CpuPushTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
