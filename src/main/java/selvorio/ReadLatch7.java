/*
 * Compares the accumulator through cmp16 with the absolute,Y word from readAbsY16; nothing is
 * loaded.
 */
package selvorio;

final class ReadLatch7 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 7;
    }

    ReadLatch7(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.cmp16((cpu.readAbsY16()));
    }
}
