/*
 * ANDs the readDpIndLong16 operand into the Cpu via and16; seventeen cycles are recorded.
 */
package selvorio;

final class AndDirectIndirectLong16 extends Operation {
    private Cpu cpu;

    AndDirectIndirectLong16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 17;
    }

    @Override
    public final void execute() {
        cpu.and16(cpu.readDpIndLong16());
    }
}
