/*
 * Adds the readDpX8 operand through the Cpu's adc8 and stores a cycle count of fourteen in the
 * inherited field.
 */
package selvorio;

final class AddWithCarryDirectX8 extends Operation
{
    private Cpu cpu;
    
    AddWithCarryDirectX8(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 14;
    }
    
    @Override
    public final void execute() {
        // A 14-cycle operation that feeds access$8400's result into access$9900.
        this.cpu.adc8(this.cpu.readDpX8());
    }
}
