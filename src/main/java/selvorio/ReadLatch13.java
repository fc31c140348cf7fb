/*
 * Loads the accumulator through lda16 with the 16-bit value that readDp16 returns.
 */
package selvorio;

final class ReadLatch13 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 13;
    }

    ReadLatch13(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16(cpu.readDp16());
    }
}
