package selvorio;

/**
 * Sets the stack pointer to page one plus X.
 */
final class AccumulatorHighByteOp extends Operation {

  private AccumulatorHighByteOp(Cpu registers, byte __) {
    this.registers = registers;
  }

  AccumulatorHighByteOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // With X below 0x100 the pointer lands in page one, so an X of 0x34 gives 0x0134.
    registers.stackPointer = 0x100 | registers.indexX;
    registers.idle();
  }
}
