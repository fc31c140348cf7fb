/*
 * Loads the accumulator through lda16 with the 16-bit stack-relative value that readSr16 returns.
 */
package selvorio;

final class ReadLatch24 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 24;
    }

    ReadLatch24(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16(cpu.readSr16());
    }
}
