/*
 * Loads the accumulator through lda16 with the 16-bit value that readDpIndY16 returns.
 */
package selvorio;

final class ReadLatch19 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 19;
    }

    ReadLatch19(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16(cpu.readDpIndY16());
    }
}
