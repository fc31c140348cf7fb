/*
 * Decrements the 16-bit accumulator with wraparound (0 becomes 0xffff), sets N and Z from the
 * result, and idles once.
 */
package selvorio;

final class DecrementC extends Operation {
    private Cpu cpu;
    {
        super.cycles = 2;
    }

    DecrementC(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        cpu.setNZ16(cpu.accumulator = (cpu.accumulator - 1) & 0xffff);
        cpu.idle();
    }
}
