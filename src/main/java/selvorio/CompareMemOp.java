package selvorio;

/**
 * Compares the accumulator with a memory operand and clears the accumulator's bits in it.
 */
final class CompareMemOp extends DualOperation {

  private CompareMemOp(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 9;
  }

  CompareMemOp(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    int addr = cpu.fetchAbsoluteAddress();
    int t = cpu.readByte(addr);
    // Flags come from (accumulator - operand) & 0xff and are taken before the operand is
    // rewritten.
    cpu.setZeroNegative(cpu.accumulator - t & 0xff);
    // Every bit that is set in the accumulator is cleared in memory.
    t = t & ~cpu.accumulator;
    cpu.writeByte(addr, t);
    cpu.addCycles(6);
  }
}
