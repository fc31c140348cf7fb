/*
 * Clears the Cpu2 carry when the addressed memory bit is zero, never sets it, and charges four
 * cycles.
 */
package selvorio;

/**
 * Carry keeps its value only when the memory bit is set.
 */
final class AndCarryWithBit extends DualOperation {

  private AndCarryWithBit(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 7;
    this.extraCycles = 13;
  }

  AndCarryWithBit(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    // The low 13 bits address the byte, the top 3 bits select the bit.
    int address = cpu.fetchAbsoluteAddress();
    // Example: for address 0x6005, the byte comes from 0x0005, and bit 3 is tested because 0x6005
    // >> 13 is 3.
    if ((cpu.readByte(address & 0x1FFF) & 1 << (address >> 13)) == 0) {
      cpu.carry = false;
    }
    cpu.addCycles(4);
  }
}
