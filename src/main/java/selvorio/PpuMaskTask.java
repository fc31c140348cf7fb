package selvorio;

final class PpuMaskTask extends Operation {

    private Cpu m_system;

    private PpuMaskTask(final Cpu s, final byte b) {
        this.m_system = s;
    }

    @Override
    public final void execute() {
        // Keeps only the low eight bits of the accumulator, e.g. 0x1A5 becomes 0xA5.
        this.m_system.setNZ8(this.m_system.indexX = this.m_system.accumulator & 0xFF);
        this.m_system.idle();
    }

    PpuMaskTask(final Cpu s) {
        this(s, (byte) 0);
    }
}
