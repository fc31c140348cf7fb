package selvorio;

/**
 * Spends one idle cycle, then pushes the Y register.
 */
final class ResetInterruptOp extends Operation {

  private ResetInterruptOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 23;
  }

  ResetInterruptOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // The current Y is pushed only after the idle cycle.
    registers.idle();

    registers.push8(registers.indexY);
  }
}
