/*
 * Loads the accumulator through lda16 with the 16-bit value from readDpIndLongY16, the same read
 * the compare uses.
 */
package selvorio;

final class ReadLatch20Alt extends Operation {
    private Cpu cpu;
    {
        super.cycles = 20;
    }

    ReadLatch20Alt(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16((cpu.readDpIndLongY16()));
    }
}
