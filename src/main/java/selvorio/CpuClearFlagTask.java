/*
 * Clears the carry field of the Cpu2 it was built with and adds two cycles on each execute call.
 */
package selvorio;

final class CpuClearFlagTask extends DualOperation {
    
    private Cpu2 m_system;
    
    private CpuClearFlagTask(final Cpu2 s, final byte b) {
        this.m_system = s;
    }
    
    @Override
    public final void execute() {
        this.m_system.carry = false;
        this.m_system.addCycles(2);
    }
    
    CpuClearFlagTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
