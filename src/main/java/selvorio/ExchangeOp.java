package selvorio;

/**
 * Finishes the operation and applies the direct page register.
 */
final class ExchangeOp extends Operation {

  private ExchangeOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 23;
  }

  ExchangeOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // finishOperation runs first, and applyExchange then receives the current direct page value.
    registers.idle();
    registers.push16(registers.directPage);
  }
}
