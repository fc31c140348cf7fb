package selvorio;

final class PpuSyncTask extends Operation {

    private Cpu m_system;

    private PpuSyncTask(final Cpu s, final byte b) {
        this.m_system = s;
        this.cycles = 20;
    }

    @Override
    public final void execute() {
        // Unlike the scroll task, this passes readAddress rather than readScroll to writeScroll.
        Cpu.writeScroll(this.m_system, Cpu.readAddress(this.m_system));
    }

    PpuSyncTask(final Cpu s) {
        this(s, (byte) 0);
    }
}
