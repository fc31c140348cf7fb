/*
 * Tests the 16-bit word at the absolute,X address against the accumulator through bit16; nothing
 * is written back.
 */
package selvorio;

final class WriteFromLatch6 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 6;
    }

    WriteFromLatch6(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.bit16(cpu.readAbsX16());
    }
}
