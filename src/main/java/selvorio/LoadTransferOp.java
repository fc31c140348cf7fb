/*
 * Reads a long operand through readLongOperand and passes it to setValueWithFlags; the private
 * constructor sets the cycle value to 11.
 */
package selvorio;

/**
 * Loads a long operand into a register.
 */
final class LoadTransferOp extends Operation {

  private LoadTransferOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 11;
  }

  LoadTransferOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setValueWithFlags(registers, Cpu.readLongOperand(registers));
  }
}
