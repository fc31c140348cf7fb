/*
 * Loads the accumulator through lda16 with the 16-bit value from the long,X read readLongX16.
 */
package selvorio;

final class ReadLatch12Alt extends Operation {
    private Cpu cpu;
    {
        super.cycles = 12;
    }

    ReadLatch12Alt(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.lda16(cpu.readLongX16());
    }
}
