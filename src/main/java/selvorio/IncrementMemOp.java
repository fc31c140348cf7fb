/*
 * Increments the byte at a zero-page X address on the Cpu2 core, wrapping to 8 bits, writes it
 * back, sets zero and negative from it and adds five cycles.
 */
package selvorio;

/**
 * Increments a memory operand.
 */
final class IncrementMemOp extends DualOperation {

  private IncrementMemOp(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 16;
  }

  IncrementMemOp(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    int addr = cpu.fetchZeroPageXAddress();
    int n = cpu.readByte(addr) + 1 & 0xff;
    cpu.writeByte(addr, n);
    // The flags come from the wrapped value, so 0xff becomes 0x00 and counts as zero.
    cpu.setZeroNegative(n);
    cpu.addCycles(5);
  }
}
