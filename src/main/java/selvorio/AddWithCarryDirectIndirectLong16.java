/*
 * Applies the Cpu's 16-bit adc16 to the readDpIndLong16 operand; seventeen cycles are recorded.
 */
package selvorio;

final class AddWithCarryDirectIndirectLong16 extends Operation {
    private Cpu cpu;

    AddWithCarryDirectIndirectLong16(Cpu cpu) {
        this.cpu = cpu;
        cycles = 17;
    }

    @Override
    public final void execute() {
        cpu.adc16(cpu.readDpIndLong16());
    }
}
