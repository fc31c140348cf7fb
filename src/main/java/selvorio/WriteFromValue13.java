/*
 * Tests the 16-bit word at the direct-page address against the accumulator through bit16; nothing
 * is written back.
 */
package selvorio;

final class WriteFromValue13 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 13;
    }

    WriteFromValue13(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.bit16(cpu.readDp16());
    }
}
