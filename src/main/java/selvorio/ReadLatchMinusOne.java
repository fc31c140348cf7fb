/*
 * Loads the accumulator through lda16 with a 16-bit immediate value fetched directly from the
 * instruction stream.
 */
package selvorio;

final class ReadLatchMinusOne extends Operation {
    private Cpu cpu;
    {
        super.cycles = -1;
    }

    ReadLatchMinusOne(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16(cpu.fetchWord());
    }
}
