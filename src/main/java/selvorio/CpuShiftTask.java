/*
 * Replaces the accumulator with the result of lsr applied to it and adds two cycles each time
 * execute runs.
 */
package selvorio;

final class CpuShiftTask extends DualOperation {

    private Cpu2 m_system;

    private CpuShiftTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 2;
    }

    @Override
    public final void execute() {
        this.m_system.accumulator = this.m_system.lsr(this.m_system.accumulator);
        this.m_system.addCycles(2);
    }

    CpuShiftTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
