/*
 * Tests the 16-bit word at the direct-page,X address against the accumulator through bit16;
 * nothing is written back.
 */
package selvorio;

final class WriteFromLatch14 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 14;
    }

    WriteFromLatch14(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.bit16(cpu.readDpX16());
    }
}
