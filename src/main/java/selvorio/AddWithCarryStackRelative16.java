/*
 * Adds the stack-relative readSr16 operand through adc16; the recorded count is 24 cycles.
 */
package selvorio;

final class AddWithCarryStackRelative16 extends Operation {
    private Cpu cpu;

    AddWithCarryStackRelative16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 24;
    }

    @Override
    public final void execute() {
        cpu.adc16(cpu.readSr16());
    }
}
