package selvorio;

final class PpuFlushTask extends Operation {

    private Cpu m_system;

    private PpuFlushTask(final Cpu s, final byte b) {
        this.m_system = s;
        this.cycles = 5;
    }

    @Override
    public final void execute() {
        // Stores the accumulator at an absolute address; this task never changes it.
        this.m_system.storeAbs16(this.m_system.accumulator);
    }

    PpuFlushTask(final Cpu s) {
        this(s, (byte) 0);
    }
}
