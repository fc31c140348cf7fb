package selvorio;

/**
 * Tests and sets the accumulator's bits in a direct-page memory operand.
 */
final class BitTestOp2 extends Operation {

  private BitTestOp2(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 5;
  }

  BitTestOp2(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    int addr = registers.fetchDirectAddress();
    int a = registers.readByteValue(addr);
    // The zero flag reflects the bits shared before the write, not the ORed result.
    registers.setZeroFlag((a & registers.accumulator) == 0);
    // The OR result is kept to sixteen bits.
    a = (a | registers.accumulator) & 0xffff;
    registers.finishOperation();
    registers.writeMemory(addr, a);
  }
}
