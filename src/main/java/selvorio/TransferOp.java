/*
 * Takes the value from getTransferSource and passes it to setRegisterFlags; the private
 * constructor sets the cycle value to 19.
 */
package selvorio;

/**
 * Sets a register from the transfer source.
 */
final class TransferOp extends Operation {

  private TransferOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 19;
  }

  TransferOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    Cpu.setRegisterFlags(registers, Cpu.getTransferSource(registers));
  }
}
