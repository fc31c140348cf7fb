/*
 * Rotates only the low byte of the accumulator right and keeps the high byte.
 */
package selvorio;

final class RotateRightAccumulator8 extends Operation {
    private Cpu cpu;

    RotateRightAccumulator8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 2;
    }

    @Override
    public final void execute() {
        // Example: with 0x1203, the 0x12 high byte is kept and only 0x03 goes through ror8.
        cpu.accumulator = cpu.accumulator & 0xFF00 | cpu.ror8(cpu.accumulator & 0xFF);
        cpu.idle();
    }
}
