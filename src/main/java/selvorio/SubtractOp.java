/*
 * Reads a stack operand through readStackOperand and passes it to setValueWithFlags; the private
 * constructor sets the cycle value to 18.
 */
package selvorio;

/**
 * Loads a stack operand into a register.
 */
final class SubtractOp extends Operation {

  private SubtractOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 18;
  }

  SubtractOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setValueWithFlags(registers, Cpu.readStackOperand(registers));
  }
}
