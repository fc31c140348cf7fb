package selvorio;

/**
 * Exclusive-ORs an immediate word into the accumulator.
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
    // The operand is the immediate word itself, not a value read from memory.
    Cpu.setValueWithFlags(registers, registers.fetchWord());
  }
}
