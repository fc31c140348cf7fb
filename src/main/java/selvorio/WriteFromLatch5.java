/*
 * Tests the 16-bit word at an absolute address against the accumulator through bit16; nothing is
 * written.
 */
package selvorio;

final class WriteFromLatch5 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 5;
    }

    WriteFromLatch5(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.bit16(cpu.readAbs16());
    }
}
