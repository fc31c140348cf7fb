/*
 * Loads the accumulator through lda16 with the 16-bit value at an absolute address, read by
 * readAbs16.
 */
package selvorio;

final class ReadLatch5 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 5;
    }

    ReadLatch5(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16((cpu.readAbs16()));
    }
}
