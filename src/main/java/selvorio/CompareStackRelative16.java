/*
 * Compares the 16-bit accumulator with the bank-0 word at S plus an operand byte, read by
 * readSr16.
 */
package selvorio;

final class CompareStackRelative16 extends Operation {

    private Cpu cpu;

    CompareStackRelative16(Cpu cpu) {
        this.cpu = cpu;
    }

    {
        cycles = 24;
    }

    @Override
    public final void execute() {
        // Compares the accumulator with the stack-relative operand.
        cpu.cmp16(cpu.readSr16());
    }

}
