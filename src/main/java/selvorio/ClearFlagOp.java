package selvorio;

/**
 * Pushes the processor status.
 */
final class ClearFlagOp extends Operation {

  private ClearFlagOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 23;
  }

  ClearFlagOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // finishOperation runs before the status is pushed.
    registers.idle();
    registers.pushStatus();
  }
}
