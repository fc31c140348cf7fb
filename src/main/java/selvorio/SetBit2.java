/*
 * Fetches a zero-page address, ORs 4 into the byte there so the other bits stay, and charges four
 * cycles.
 */
package selvorio;

/**
 * Sets bit 2 of a dp byte.
 */
final class SetBit2 extends DualOperation {

  private SetBit2(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 25;
  }

  SetBit2(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    int address = cpu.fetchZeroPageAddress();
    // Example: 0xF0 becomes 0xF4, and a byte with bit 2 already set is written back unchanged.
    cpu.writeByte(address, cpu.readByte(address) | 4);
    cpu.addCycles(4);
  }
}
