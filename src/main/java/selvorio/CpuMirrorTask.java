/*
 * Reads the accumulator through Cpu2.accumulator and hands that value to Cpu2.setRegister as both
 * its second and third argument, then adds six cycles per execute call.
 */
package selvorio;

final class CpuMirrorTask extends DualOperation {

    private Cpu2 m_system;

    private CpuMirrorTask(final Cpu2 s, final byte b) {
        this.m_system = s;
        this.cycles = 15;
        this.extraCycles = 15;
    }

    @Override
    public final void execute() {
        final int accumulator = Cpu2.accumulator(this.m_system);
        Cpu2.setRegister(this.m_system, Cpu2.accumulator(this.m_system), accumulator);
        this.m_system.addCycles(6);
    }

    CpuMirrorTask(final Cpu2 s) {
        this(s, (byte) 0);
    }
}
