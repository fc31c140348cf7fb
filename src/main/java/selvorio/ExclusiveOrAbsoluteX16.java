/*
 * Passes the sixteen-bit value from readAbsX16 to eor16; cycles is set to six.
 */
package selvorio;

final class ExclusiveOrAbsoluteX16 extends Operation {
    private Cpu cpu;

    ExclusiveOrAbsoluteX16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 6;
    }

    @Override
    public final void execute() {
        cpu.eor16(cpu.readAbsX16());
    }
}
