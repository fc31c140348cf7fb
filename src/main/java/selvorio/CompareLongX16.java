/*
 * Compares the 16-bit accumulator with the word at the 24-bit operand plus X, read by readLongX16,
 * through cmp16.
 */
package selvorio;

final class CompareLongX16 extends Operation {
    private Cpu cpu;
    {
        super.cycles = 12;
    }

    CompareLongX16(Cpu cpu) {
        this.cpu = cpu;
        super();
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the value from readAbsoluteLongX; charges 12 cycles.
        cpu.cmp16((cpu.readLongX16()));
    }
}
