/*
 * Reads the byte at a fetched absolute address, passes it through the Cpu2 lsr, writes the result
 * back to the same address and then adds 5 cycles.
 */
package selvorio;

/**
 * Shifts a memory operand left.
 */
final class LogicalShiftAbsolute extends DualOperation {

  private LogicalShiftAbsolute(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 9;
  }

  LogicalShiftAbsolute(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    // The address is fetched once so the read and the write touch the same byte.
    int address = cpu.fetchAbsoluteAddress();
    cpu.writeByte(address, cpu.lsr(cpu.readByte(address)));
    cpu.addCycles(5);
  }
}
