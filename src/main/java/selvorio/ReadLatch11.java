/*
 * Loads the accumulator through lda16 with the 16-bit value that readLong16 returns.
 */
package selvorio;

final class ReadLatch11 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 11;
    }

    ReadLatch11(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16((cpu.readLong16()));
    }
}
