package selvorio;

/**
 * Jumps through the vector chosen by the current mode.
 */
final class BreakInterruptOp extends Operation {

  private BreakInterruptOp(Cpu registers, byte __) {
    this.registers = registers;
  }

  BreakInterruptOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // The result of readStackLow is discarded.
    registers.fetchByte();
    // Emulation mode uses vector 0xfff4 and native mode uses 0xffe4.
    registers.jumpToVector(registers.emulationMode ? 0xfff4 : 0xffe4);
  }
}
