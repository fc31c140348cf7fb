/*
 * Shifts only the low byte of the accumulator with lsr8 and keeps the high byte.
 */
package selvorio;

final class ShiftRightAccumulator8 extends Operation {
    private Cpu cpu;

    ShiftRightAccumulator8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 2;
    }

    @Override
    public final void execute() {
        // Example: with 0x3402, the 0x34 high byte is kept and only 0x02 goes through lsr8.
        cpu.accumulator = cpu.accumulator & 0xFF00 | cpu.lsr8(cpu.accumulator & 0xFF);
        cpu.idle();
    }
}
