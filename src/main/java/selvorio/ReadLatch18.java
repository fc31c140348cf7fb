/*
 * Loads the accumulator through lda16 with the 16-bit value that readDpXInd16 returns.
 */
package selvorio;

final class ReadLatch18 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 18;
    }

    ReadLatch18(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16(cpu.readDpXInd16());
    }
}
