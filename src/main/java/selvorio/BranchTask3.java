/*
 * Tests and clears memory bits: reads the absolute-address byte, sets Z when it shares no set bits
 * with the accumulator, then writes it back.
 */
package selvorio;

final class BranchTask3 extends Operation
{
  private Cpu cpu;

  BranchTask3(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 5;
  }

  @Override
  public final void execute()
  {
    int operand = cpu.addrAbs();
    int value = this.cpu.readDataAt8(operand);
    cpu.setZeroFlag((value & cpu.accumulator) == 0);
    // Removes each bit set in the accumulator, kept to 8 bits; e.g. value 0x3C with A 0x0F stores
    // 0x30.
    int stored = (value & ~cpu.accumulator) & 0xFF;
    cpu.idle();
    cpu.writeDataAt8(operand, stored);
  }
}
