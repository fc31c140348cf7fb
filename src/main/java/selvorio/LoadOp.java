/*
 * Fetches an operand through fetchOperand and passes it to setAccumulator; the private constructor
 * sets the cycle value to 7.
 */
package selvorio;

/**
 * Loads an operand into the accumulator.
 */
final class LoadOp extends Operation {

  private LoadOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 7;
  }

  LoadOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setAccumulator(registers, Cpu.fetchOperand(registers));
  }
}
