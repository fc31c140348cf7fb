package selvorio;

/**
 * Loads an operand byte into the low byte of the accumulator.
 */
final class LoadAccumulatorOp2 extends Operation {

  private LoadAccumulatorOp2(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 23;
  }

  LoadAccumulatorOp2(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    registers.idleCycles(2);
    int a = Cpu.readOperandByte(registers);
    // Only the low byte is replaced, so an accumulator of 0x12ab with 0x34 becomes 0x1234.
    registers.accumulator = registers.accumulator & 0xff00 | a;
    registers.setNZ8(a);
  }
}
