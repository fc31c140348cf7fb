package selvorio;

/**
 * Stores a value at the address held in Y.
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
    // Y holds the target address, and getStoreValue supplies the byte that is written.
    registers.storeByte(registers.indexY, Cpu.getStoreValue(registers));
  }
}
