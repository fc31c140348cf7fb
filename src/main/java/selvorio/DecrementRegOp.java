package selvorio;

/**
 * ORs an immediate byte into the accumulator.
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
    // The immediate byte is ORed into the accumulator, and the flags are updated from it.
    registers.ora8(registers.fetchByte());
  }
}
