/*
 * Loads the accumulator through lda16 with the 16-bit stack-relative indirect Y-indexed value from
 * readSrIndY16.
 */
package selvorio;

final class ReadLatch25Alt extends Operation {
    private Cpu cpu;
    {
        super.cycles = 25;
    }

    ReadLatch25Alt(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16(cpu.readSrIndY16());
    }
}
