/*
 * Reads the byte at the address from fetchZeroPageAddress, ORs in bit 3 (mask 8) and writes it
 * back, e.g. 0x21 becomes 0x29, then adds four cycles.
 */
package selvorio;

final class CpuSetBitTask extends DualOperation {
    
    private Cpu2 m_system;
    
    private CpuSetBitTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 26;
    }
    
    @Override
    public final void execute() {
        final int addr = this.m_system.fetchZeroPageAddress();
        final int value = this.m_system.readByte(addr)|8;
        this.m_system.writeByte(addr, value);
        this.m_system.addCycles(4);
    }
    
    CpuSetBitTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
