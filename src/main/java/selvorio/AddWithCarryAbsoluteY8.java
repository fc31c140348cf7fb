/*
 * Adds the readAbsY8 operand into the Cpu through adc8; the constructor stores the Cpu and a
 * seven-cycle count.
 */
package selvorio;

/**
 * A 7-cycle operation that feeds access$8000's result into access$9900.
 */
final class AddWithCarryAbsoluteY8 extends Operation
{
    private Cpu cpu;
    
    AddWithCarryAbsoluteY8(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 7;
    }
    
    @Override
    public final void execute() {
        this.cpu.adc8(this.cpu.readAbsY8());
    }
}
