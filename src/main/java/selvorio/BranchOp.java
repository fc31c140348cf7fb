package selvorio;

/**
 * Branches when the branch condition does not hold.
 */
final class BranchOp extends Operation {

  private BranchOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 21;
  }

  BranchOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // Cpu.branch receives the inverted result of testBranchCondition.
    registers.branch(!registers.isZero());
  }
}
