/*
 * Increments only the low byte of the accumulator, leaves the high byte unchanged, sets N and Z
 * from the new low byte and spends an idle cycle.
 */
package selvorio;

/**
 * Increments the low byte of the accumulator.
 */
final class IncrementCounterOp extends Operation {

  private IncrementCounterOp(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 2;
  }

  IncrementCounterOp(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    int a = registers.accumulator;
    // The carry out of the low byte is discarded, so 0x12ff becomes 0x1200, not 0x1300.
    int l = a + 1 & 0xff;
    registers.accumulator = a & 0xff00 | l;
    registers.setNZ8(l);
    registers.idle();
  }
}
