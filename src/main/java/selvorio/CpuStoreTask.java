/*
 * Reads a word through readZeroPageWord, then passes it with the address from Cpu2.addressOf to
 * Cpu2.storeAt, and adds four cycles; the word is read before addressOf runs.
 */
package selvorio;

final class CpuStoreTask extends DualOperation {
    
    private Cpu2 m_system;
    
    private CpuStoreTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 5;
        this.extraCycles = 15;
    }
    
    @Override
    public final void execute() {
        final int index = this.m_system.readZeroPageWord();
        Cpu2.storeAt(this.m_system, Cpu2.addressOf(this.m_system), index);
        this.m_system.addCycles(4);
    }
    
    CpuStoreTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
