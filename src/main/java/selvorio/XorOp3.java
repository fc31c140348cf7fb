/*
 * Read-modify-write on a 16-bit data word at an absolute address: the word is read, run through
 * applyAluOp, and written back to the same address after one idle cycle.
 */
package selvorio;

/**
 * Applies the ALU operation to a direct-page memory operand.
 */
final class XorOp3 extends Operation {

  private XorOp3(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 5;
  }

  XorOp3(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    int addr = registers.addrAbs();
    int a = registers.readDataAt16(addr);
    a = Cpu.applyAluOp(registers, a);
    registers.idle();
    registers.writeDataAt16(addr, a);
  }
}
