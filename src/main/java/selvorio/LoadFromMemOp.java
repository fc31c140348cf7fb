package selvorio;

/**
 * Exclusive-ORs a direct-page word into the accumulator.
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
    // The direct-page word is combined with the accumulator through setValueWithFlags.
    Cpu.setValueWithFlags(registers, registers.readDp16());
  }
}
