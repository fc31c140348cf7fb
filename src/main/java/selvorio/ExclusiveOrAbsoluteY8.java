/*
 * Passes the byte from readAbsY8 to eor8; cycles is set to seven.
 */
package selvorio;

final class ExclusiveOrAbsoluteY8 extends Operation {
    private Cpu cpu;

    ExclusiveOrAbsoluteY8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 7;
    }

    @Override
    public final void execute() {
        cpu.eor8(cpu.readAbsY8());
    }
}
