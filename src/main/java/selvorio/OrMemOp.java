package selvorio;

/**
 * Applies the ALU operation to an absolute memory operand.
 */
final class OrMemOp extends Operation {

  private OrMemOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 13;
  }

  OrMemOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    int addr = registers.fetchAbsoluteAddress();
    int a = registers.readWordValue(addr);
    // applyAluOp picks the operation, and the word is written back only after finishOperation.
    a = Cpu.applyAluOp(registers, a);
    registers.finishOperation();
    registers.writeMemoryWord(addr, a);
  }
}
