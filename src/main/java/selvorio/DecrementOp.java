/*
 * Decrements the byte at a fetched zero-page address, where the mask wraps 0 to 255, stores it,
 * sets zero and negative flags from it, and adds four cycles.
 */
package selvorio;

final class DecrementOp extends DualOperation {
    private Cpu2 cpu;

    DecrementOp(Cpu2 c) {
        cpu = c;
        cycles = 15;
    }

    @Override
    public final void execute() {
        int reg = cpu.fetchZeroPageAddress();
        int value = (cpu.readByte(reg) - 1) & 255;
        cpu.writeByte(reg, value);
        cpu.setZeroNegative(value);
        cpu.addCycles(4);
    }
}
