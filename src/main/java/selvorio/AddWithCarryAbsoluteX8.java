/*
 * Adds the readAbsX8 operand with carry through the Cpu's adc8; the recorded cycle count is six.
 */
package selvorio;

final class AddWithCarryAbsoluteX8 extends Operation {
  private Cpu cpu;

  AddWithCarryAbsoluteX8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 6;
  }

  public final void execute() {
    // Passes the value from readOperand6 to addWithCarry. The cycles value 6 matches that suffix.
    cpu.adc8(cpu.readAbsX8());
  }
}
