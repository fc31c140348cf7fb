/*
 * Passes the sixteen-bit value from readAbsY16 to eor16; cycles is set to seven.
 */
package selvorio;

final class ExclusiveOrAbsoluteY16 extends Operation {
    private Cpu cpu;

    ExclusiveOrAbsoluteY16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 7;
    }

    @Override
    public final void execute() {
        cpu.eor16(cpu.readAbsY16());
    }
}
