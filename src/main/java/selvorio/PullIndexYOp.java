/*
 * An operation on a Cpu that idles two cycles, fills index Y through the static
 * Cpu.readOperandByte and updates the flags with setNZ8.
 */
package selvorio;

/**
 * Loads an operand byte into Y.
 */
final class PullIndexYOp extends Operation {

  /**
   * The byte parameter is never read; the package constructor passes zero.
   */
  private PullIndexYOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 23;
  }

  PullIndexYOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    registers.idleCycles(2);
    // Y gets the operand byte, and the flags come from that same value.
    registers.setNZ8(registers.indexY = Cpu.readOperandByte(registers));
  }
}
