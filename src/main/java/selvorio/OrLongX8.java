/*
 * Reads an 8-bit operand with readLongX8 and passes it to ora8, with 12 cycles.
 */
package selvorio;

final class OrLongX8 extends Operation {
    private Cpu cpu;

    OrLongX8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 12;
    }

    @Override
    public final void execute() {
        cpu.ora8(cpu.readLongX8());
    }
}
