package selvorio;

/**
 * Sets a register from the low stack byte.
 */
final class DecrementRegOp extends Operation {

  private DecrementRegOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = -1;
  }

  DecrementRegOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // The register takes the value readStackLow returns, and the flags are updated from it.
    Cpu.setRegisterFlags(registers, registers.readStackLow());
  }
}
