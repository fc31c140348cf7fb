/*
 * Increments the 16-bit accumulator with wraparound (0xffff becomes 0), sets N and Z from the
 * result, and idles once.
 */
package selvorio;

final class IncrementCounter2 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 2;
    }

    IncrementCounter2(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.setNZ16(cpu.accumulator = (cpu.accumulator + 1) & 0xffff);
        cpu.idle();
    }
}
