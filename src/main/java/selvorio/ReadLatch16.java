/*
 * Compares the accumulator through cmp16 with the word from readDpInd16; the accumulator is not
 * loaded.
 */
package selvorio;

final class ReadLatch16 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 16;
    }

    ReadLatch16(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.cmp16(cpu.readDpInd16());
    }
}
