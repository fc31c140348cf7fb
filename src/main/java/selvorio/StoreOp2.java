package selvorio;

/**
 * Compares Y with an absolute byte (CPY).
 */
final class StoreOp2 extends Operation {

  private StoreOp2(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 5;
  }

  StoreOp2(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // getStoreValue supplies the byte that Y is compared with; nothing is written.
    registers.compare8(registers.indexY, Cpu.getStoreValue(registers));
  }
}
