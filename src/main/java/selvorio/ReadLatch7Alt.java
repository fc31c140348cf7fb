/*
 * Loads the accumulator through lda16 with the absolute,Y word that readAbsY16 returns.
 */
package selvorio;

final class ReadLatch7Alt extends Operation {
    private Cpu cpu;
    {
        super.cycles = 7;
    }

    ReadLatch7Alt(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16((cpu.readAbsY16()));
    }
}
