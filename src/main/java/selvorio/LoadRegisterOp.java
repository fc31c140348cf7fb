package selvorio;

/**
 * Loads an absolute operand into a register.
 */
final class LoadRegisterOp extends Operation {

  private LoadRegisterOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 24;
  }

  LoadRegisterOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // The absolute operand is stored with its flags through setValueWithFlags.
    Cpu.setValueWithFlags(registers, Cpu.readAbsoluteOperand(registers));
  }
}
