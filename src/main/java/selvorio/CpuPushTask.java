package selvorio;

final class CpuPushTask extends DualOperation {

    private Cpu2 m_system;

    private CpuPushTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 4;
    }

    @Override
    public final void execute() {
        // Pushes stackValue as it stands; this task never changes stackValue.
        this.m_system.push(this.m_system.stackValue);
        this.m_system.advance(4);
    }

    CpuPushTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
