/*
 * ANDs the readDpIndY16 operand into the Cpu through and16 and records nineteen cycles.
 */
package selvorio;

final class AndDirectIndirectY16 extends Operation {
    private Cpu cpu;

    AndDirectIndirectY16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 19;
    }

    @Override
    public final void execute() {
        cpu.and16(cpu.readDpIndY16());
    }
}
