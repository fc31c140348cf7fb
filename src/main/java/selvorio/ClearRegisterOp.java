/*
 * Passes zero to setRegisterValue, the same helper ClearOp feeds with Y, and carries a cycle value
 * of 13.
 */
package selvorio;

/**
 * Sets a register to zero.
 */
final class ClearRegisterOp extends Operation {

  private ClearRegisterOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 13;
  }

  ClearRegisterOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setRegisterValue(registers, 0);
  }
}
