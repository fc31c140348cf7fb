/*
 * Read-modify-write on a direct-page word: the word at addrDp is read, run through applyAluOp, and
 * written back to the same address after one idle cycle.
 */
package selvorio;

/**
 * Applies the ALU operation to a direct-page memory operand.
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
    int addr = registers.addrDp();
    int a = registers.readDirectAt16(addr);
    a = Cpu.applyAluOp(registers, a);
    registers.idle();
    registers.writeDirectAt16(addr, a);
  }
}
