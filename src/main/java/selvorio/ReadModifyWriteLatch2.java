/*
 * Shifts the accumulator left in place through asl16, then idles once; memory is neither read nor
 * written.
 */
package selvorio;

final class ReadModifyWriteLatch2 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 2;
    }

    ReadModifyWriteLatch2(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.accumulator = (cpu.asl16((cpu.accumulator)));
        cpu.idle();
    }
}
