package selvorio;

final class PpuMaskTask extends Operation {

    private Cpu m_system;

    private PpuMaskTask(final Cpu s, final byte b) {
        this.m_system = s;
    }

    @Override
    public final void execute() {
        // Keeps only the low eight bits of temp, e.g. 0x1A5 becomes 0xA5.
        this.m_system.writeMask(this.m_system.result = this.m_system.temp & 0xFF);
        this.m_system.flush();
    }

    PpuMaskTask(final Cpu s) {
        this(s, (byte) 0);
    }
}
