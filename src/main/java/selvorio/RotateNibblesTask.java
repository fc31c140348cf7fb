package selvorio;

/**
 * Swaps the two nibbles of the owner Cpu2's accumulator, sets the zero and negative flags from the
 * result and adds 5 cycles.
 */
final class RotateNibblesTask extends DualOperation {
    private Cpu2 cpu;

    private RotateNibblesTask(Cpu2 cpu, byte b) {
        super();
        this.cpu = cpu;
    }

    @Override
    public final void execute() {
        int value = this.cpu.accumulator;
        // For example, 0x3C gives 0x3C0 | 0x03 = 0x3C3, and the & 0xFF turns that into 0xC3.
        value = ((value << 4 | value >> 4)) & 0xFF;
        this.cpu.accumulator = value;
        this.cpu.setZeroNegative(value);
        this.cpu.addCycles(5);
    }

    RotateNibblesTask(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
