/*
 * Loads the accumulator through lda16 with the 16-bit value from the direct-page indirect read
 * readDpInd16.
 */
package selvorio;

final class ReadLatch16Alt extends Operation {
    private Cpu cpu;
    {
        super.cycles = 16;
    }

    ReadLatch16Alt(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16((cpu.readDpInd16()));
    }
}
