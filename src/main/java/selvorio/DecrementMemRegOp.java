package selvorio;

/**
 * Applies a direct-page address to a register.
 */
final class DecrementMemRegOp extends Operation {

  private DecrementMemRegOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = -1;
  }

  DecrementMemRegOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // The register takes the direct-page address itself, not the byte stored there.
    Cpu.setValueWithFlags(registers, registers.fetchDirectAddress());
  }
}
