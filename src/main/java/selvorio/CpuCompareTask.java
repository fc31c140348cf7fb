/*
 * Passes the accumulator and the value returned by readZeroPage to the Cpu2's compare method, then
 * adds three cycles; the constructor also presets cycles and extraCycles.
 */
package selvorio;

final class CpuCompareTask extends DualOperation {

    private Cpu2 m_system;

    private CpuCompareTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 2;
        this.extraCycles = 15;
    }

    @Override
    public final void execute() {
        this.m_system.compare(this.m_system.accumulator, this.m_system.readZeroPage());
        this.m_system.addCycles(3);
    }

    CpuCompareTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
