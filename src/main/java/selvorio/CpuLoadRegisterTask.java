/*
 * Copies the accumulator into indexX and hands that same value to setZeroNegative, so the flags
 * describe the copied value, then adds two cycles.
 */
package selvorio;

final class CpuLoadRegisterTask extends DualOperation {

    private Cpu2 m_system;

    private CpuLoadRegisterTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 3;
        this.extraCycles = 2;
    }

    @Override
    public final void execute() {
        this.m_system.setZeroNegative(this.m_system.indexX = this.m_system.accumulator);
        this.m_system.addCycles(2);
    }

    CpuLoadRegisterTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
