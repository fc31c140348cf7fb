/*
 * Shifts only the low byte of the accumulator with asl8 and keeps the high byte.
 */
package selvorio;

final class ShiftLeftAccumulator8 extends Operation {
    private Cpu cpu;

    ShiftLeftAccumulator8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 2;
    }

    @Override
    public final void execute() {
        // Example: with 0x1281, the 0x12 high byte is kept and only 0x81 goes through asl8.
        cpu.accumulator = cpu.accumulator & 0xFF00 | cpu.asl8(cpu.accumulator & 0xFF);
        cpu.idle();
    }
}
