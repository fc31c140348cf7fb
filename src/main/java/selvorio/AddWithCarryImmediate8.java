/*
 * Adds the next byte, as returned by fetchByte, to the bound Cpu with carry through adc8.
 */
package selvorio;

final class AddWithCarryImmediate8 extends Operation {
    private Cpu cpu;

    AddWithCarryImmediate8(Cpu cpu) {
        this.cpu = cpu;
        cycles = -1;
    }

    @Override
    public final void execute() {
        cpu.adc8(cpu.fetchByte());
    }
}
