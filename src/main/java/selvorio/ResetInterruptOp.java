package selvorio;

/**
 * Finishes the operation and applies the Y register.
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
    // The current Y is handed to applyIndexY only after finishOperation has run.
    registers.finishOperation();

    registers.applyIndexY(registers.indexY);
  }
}
