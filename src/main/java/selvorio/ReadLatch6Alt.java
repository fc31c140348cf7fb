/*
 * Loads the accumulator through lda16 with the absolute,X word that readAbsX16 returns.
 */
package selvorio;

final class ReadLatch6Alt extends Operation {
    private Cpu cpu;
    {
        super.cycles = 6;
    }

    ReadLatch6Alt(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16(cpu.readAbsX16());
    }
}
