/*
 * Feeds the accumulator and the value from readZeroPageIndirectY to subtractWithCarry and stores
 * the returned value in the accumulator. Presets are 2 cycles and 19 extra.
 */
package selvorio;

final class SubtractWithCarryIndirectIndexed extends DualOperation
{
  private Cpu2 registers;

  SubtractWithCarryIndirectIndexed(Cpu2 registers)
  {
    this.registers = registers;
    cycles = 2;
    extraCycles = 19;
  }

  @Override
  public final void execute()
  {
    // Only the accumulator's low byte is replaced, and then 6 cycles are added.
    registers.accumulator = registers.subtractWithCarry(registers.accumulator, registers.readZeroPageIndirectY());
    registers.addCycles(6);
  }
}
