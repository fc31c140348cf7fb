/*
 * Read-modify-write on a direct-page word: Z is set when the word and the accumulator share no
 * bits, then the word ORed with the accumulator is written back after an idle cycle.
 */
package selvorio;

/**
 * Tests and sets the accumulator's bits in an absolute memory operand.
 */
final class TestAndSetBitsOp extends Operation {

  private TestAndSetBitsOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 13;
  }

  TestAndSetBitsOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    int addr = registers.addrDp();
    int a = registers.readDirectAt16(addr);
    // Z reflects the word as read, not the result, so memory 0x0001 with accumulator 0x0001 clears
    // Z and writes back 0x0001.
    registers.setZeroFlag((a & registers.accumulator) == 0);
    a = (a | registers.accumulator) & 0xffff;
    registers.idle();
    registers.writeDirectAt16(addr, a);
  }
}
