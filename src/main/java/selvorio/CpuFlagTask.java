/*
 * Adds three cycles, then calls Cpu2.setFlag with true exactly when bit 3 (mask 0x8) of the
 * accumulator is set, e.g. 0x0C gives true and 0x04 gives false.
 */
package selvorio;

final class CpuFlagTask extends DualOperation {
    
    private Cpu2 m_system;
    
    private CpuFlagTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 31;
        this.extraCycles = 26;
    }

    @Override
    public final void execute() {
        this.m_system.addCycles(3);
        Cpu2.setFlag(this.m_system, (Cpu2.accumulator(this.m_system) & 0x8) != 0x0);
    }

    CpuFlagTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
