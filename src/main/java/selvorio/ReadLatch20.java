/*
 * Compares the accumulator through cmp16 with the word from readDpIndLongY16; nothing is loaded.
 */
package selvorio;

final class ReadLatch20 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 20;
    }

    ReadLatch20(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.cmp16(cpu.readDpIndLongY16());
    }
}
