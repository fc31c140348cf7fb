/*
 * Loads the accumulator through lda16 with the 16-bit value that readDpIndLong16 returns.
 */
package selvorio;

final class ReadLatch17 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 17;
    }

    ReadLatch17(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16(cpu.readDpIndLong16());
    }
}
