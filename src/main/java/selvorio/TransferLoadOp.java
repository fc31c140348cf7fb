/*
 * Reads an indexed operand through readIndexedOperand and passes it to setValueWithFlags; the
 * private constructor sets the cycle value to 17.
 */
package selvorio;

/**
 * Loads an indexed operand into a register.
 */
final class TransferLoadOp extends Operation {

  private TransferLoadOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 17;
  }

  TransferLoadOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setValueWithFlags(registers, Cpu.readIndexedOperand(registers));
  }
}
