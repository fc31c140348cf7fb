/*
 * Decrements a byte at an absolute address: it is read through readIndexedByte, wrapped to 8 bits,
 * used to set N and Z, and written back after an idle cycle.
 */
package selvorio;

/**
 * Decrements a byte in memory.
 */
final class DecrementIndexOp extends Operation {

  private DecrementIndexOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 5;
  }

  DecrementIndexOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    int addr = registers.addrAbs();
    // Subtraction binds tighter than the mask, so 0x00 becomes 0xff rather than -1.
    int d = Cpu.readIndexedByte(registers, addr) - 1 & 0xff;
    registers.setNZ8(d);
    registers.idle();
    registers.writeDataAt8(addr, d);
  }
}
