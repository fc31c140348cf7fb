/*
 * Passes the Y index value to setRegisterValue, with a cycle value of 13; no flag is touched in
 * this class itself.
 */
package selvorio;

/**
 * Sets a register from Y.
 */
final class ClearOp extends Operation {

  private ClearOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 13;
  }

  ClearOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setRegisterValue(registers, registers.indexY);
  }
}
