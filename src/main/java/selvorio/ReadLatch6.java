/*
 * Compares the accumulator through cmp16 with the absolute,X word from readAbsX16; nothing is
 * loaded.
 */
package selvorio;

final class ReadLatch6 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 6;
    }

    ReadLatch6(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.cmp16(cpu.readAbsX16());
    }
}
