/*
 * Read-modify-write on a 16-bit data word at an absolute address: Z is set when the word shares no
 * bits with the accumulator, then the word ORed with the accumulator is written back.
 */
package selvorio;

/**
 * Tests and sets the accumulator's bits in an absolute memory operand.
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
    int addr = registers.addrAbs();
    int a = registers.readDataAt16(addr);
    // The zero test uses the word before the OR, so memory 0x00f0 with accumulator 0x0f00 sets Z
    // and writes back 0x0ff0.
    registers.setZeroFlag((a & registers.accumulator) == 0);
    a = (a | registers.accumulator) & 0xffff;
    registers.idle();
    registers.writeDataAt16(addr, a);
  }
}
