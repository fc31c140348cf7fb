package selvorio;

final class PpuFlushTask extends Operation {

    private Cpu m_system;

    private PpuFlushTask(final Cpu s, final byte b) {
        this.m_system = s;
        this.cycles = 5;
    }

    @Override
    public final void execute() {
        // Passes the current writeValue to flushWrite; this task never changes writeValue.
        Cpu.flushWrite(this.m_system, this.m_system.writeValue);
    }

    PpuFlushTask(final Cpu s) {
        this(s, (byte) 0);
    }
}
