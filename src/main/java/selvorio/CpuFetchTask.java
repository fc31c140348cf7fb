/*
 * Sets the program counter to the address returned by fetchAbsoluteAddress, so execution continues
 * there, and adds three cycles on each execute call.
 */
package selvorio;

final class CpuFetchTask extends DualOperation {
    
    private Cpu2 m_system;
    
    private CpuFetchTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 9;
    }

    @Override
    public final void execute() {
        this.m_system.programCounter = this.m_system.fetchAbsoluteAddress();
        this.m_system.addCycles(3);
    }

    CpuFetchTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
