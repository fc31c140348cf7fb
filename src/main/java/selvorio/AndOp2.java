/*
 * Reads a direct-page operand through readDirectOperand and passes it to setValueWithFlags; the
 * private constructor sets the cycle value to 5.
 */
package selvorio;

/**
 * Loads a direct-page operand into a register.
 */
final class AndOp2 extends Operation {

  private AndOp2(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 5;
  }

  AndOp2(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setValueWithFlags(registers, Cpu.readDirectOperand(registers));
  }
}
