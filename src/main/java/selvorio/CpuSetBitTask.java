package selvorio;

final class CpuSetBitTask extends DualOperation {
    
    private Cpu2 m_system;
    
    private CpuSetBitTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 26;
    }
    
    @Override
    public final void execute() {
        final int addr = this.m_system.fetchOperand();
        // Sets bit 3 and keeps the other bits, e.g. 0x21 becomes 0x29; a set bit stays set.
        final int value = this.m_system.readMemory(addr)|8;
        this.m_system.writeMemory(addr, value);
        this.m_system.advance(4);
    }
    
    CpuSetBitTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
