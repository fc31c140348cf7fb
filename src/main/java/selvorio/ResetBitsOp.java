/*
 * Read-modify-write on a direct-page word: Z is set when the word shares no bits with the
 * accumulator, then those bits are cleared and the result is written back after an idle cycle.
 */
package selvorio;

/**
 * Tests and resets the accumulator's bits in an absolute memory operand.
 */
final class ResetBitsOp extends Operation {

  private ResetBitsOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 13;
  }

  ResetBitsOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    int addr = registers.addrDp();
    int a = registers.readDirectAt16(addr);
    registers.setZeroFlag((a & registers.accumulator) == 0);
    // For example, memory 0x00ff with accumulator 0x000f leaves Z clear and writes back 0x00f0.
    a = a & ~registers.accumulator & 0xffff;
    registers.idle();
    registers.writeDirectAt16(addr, a);
  }
}
