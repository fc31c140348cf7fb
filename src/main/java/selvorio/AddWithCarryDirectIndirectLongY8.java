/*
 * Applies adc8 to the readDpIndLongY8 operand and records twenty cycles for the operation.
 */
package selvorio;

final class AddWithCarryDirectIndirectLongY8 extends Operation {
    private Cpu cpu;

    AddWithCarryDirectIndirectLongY8(Cpu cpu) {
        this.cpu = cpu;
        cycles = 20;
    }

    @Override
    public final void execute() {
        cpu.adc8(cpu.readDpIndLongY8());
    }
}
