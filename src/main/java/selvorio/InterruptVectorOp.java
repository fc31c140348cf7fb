package selvorio;

/**
 * Jumps through the vector chosen by the current mode.
 */
final class InterruptVectorOp extends Operation {

  private InterruptVectorOp(Cpu registers, byte __) {
    this.registers = registers;
  }

  InterruptVectorOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // The result of readStackLow is discarded.
    registers.fetchByte();
    // Emulation mode uses vector 0xfffe and native mode uses 0xffe6.
    registers.jumpToVector(registers.emulationMode ? 0xfffe : 0xffe6);
  }
}
