/*
 * Replaces the accumulator's low byte with Y's low byte while keeping its high byte, sets N and Z
 * from that byte, and idles.
 */
package selvorio;

final class OrLowBytes extends Operation {
    private Cpu cpu;

    OrLowBytes(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        int lowByte = cpu.indexY & 0xff;
        cpu.accumulator = (cpu.accumulator & 0xff00) | lowByte;
        cpu.setNZ8(lowByte);
        cpu.idle();
    }
}
