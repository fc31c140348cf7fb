/*
 * Reads an immediate operand through readImmediateOperand and passes it to setValueWithFlags; the
 * private constructor sets the cycle value to 19.
 */
package selvorio;

/**
 * Loads an immediate operand into a register.
 */
final class AddOp2 extends Operation {

  private AddOp2(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 19;
  }

  AddOp2(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setValueWithFlags(registers, Cpu.readImmediateOperand(registers));
  }
}
