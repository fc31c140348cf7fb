/*
 * Fetches a 16-bit word operand, ANDs it with the accumulator and sets only the zero flag from the
 * result.
 */
package selvorio;

final class BitTestImmediate16 extends Operation {
    private Cpu cpu;

    BitTestImmediate16(Cpu cpu) {
        this.cpu = cpu;
        cycles = -1;
    }

    @Override
    public final void execute() {
        // BIT # sets Z only.
        cpu.setZeroFlag((cpu.accumulator & cpu.fetchWord()) == 0);
    }
}
