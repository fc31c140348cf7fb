/*
 * Reads a memory operand through readMemoryOperand and passes it to setValueWithFlags; the private
 * constructor sets the cycle value to 25.
 */
package selvorio;

/**
 * Loads a memory operand into a register.
 */
final class PullOp2 extends Operation {

  private PullOp2(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 25;
  }

  PullOp2(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setValueWithFlags(registers, Cpu.readMemoryOperand(registers));
  }
}
