package selvorio;

/**
 * Shifts a memory operand left.
 */
final class ShiftLeftMemOp extends DualOperation {

  private ShiftLeftMemOp(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 9;
  }

  ShiftLeftMemOp(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    // The address is fetched once so the read and the write touch the same byte.
    int address = cpu.fetchAbsoluteAddress();
    cpu.writeByte(address, Cpu2.shiftLeftByte(cpu, cpu.readByte(address)));
    cpu.addCycles(5);
  }
}
