/*
 * Applies lsr to the byte at a fetched zero-page address and writes the result back there,
 * fetching the address once so both accesses match, then adds 4 cycles.
 */
package selvorio;

/**
 * Shifts a dp byte right.
 */
final class LogicalShiftZeroPage extends DualOperation {

  private LogicalShiftZeroPage(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 15;
  }

  LogicalShiftZeroPage(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    int address = cpu.fetchZeroPageAddress();
    cpu.writeByte(address, cpu.lsr(cpu.readByte(address)));
    cpu.addCycles(4);
  }
}
