package selvorio;

/**
 * Loads an immediate value into a register.
 */
final class LoadFromMemOp extends Operation {

  private LoadFromMemOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 13;
  }

  LoadFromMemOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // The value from fetchImmediate is stored with its flags through setValueWithFlags.
    Cpu.setValueWithFlags(registers, registers.fetchImmediate());
  }
}
