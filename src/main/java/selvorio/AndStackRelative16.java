/*
 * ANDs the stack-relative readSr16 operand into the Cpu with and16 and records 24 cycles.
 */
package selvorio;

final class AndStackRelative16 extends Operation {
    private Cpu cpu;

    AndStackRelative16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 24;
    }

    @Override
    public final void execute() {
        cpu.and16(cpu.readSr16());
    }
}
