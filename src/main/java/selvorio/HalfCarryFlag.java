/*
 * Lets a FlagEditor read and toggle the halfCarry field of the Cpu2 registers under the label
 * "Half Carry"; getInitial is not overridden.
 */
package selvorio;

final class HalfCarryFlag extends FlagEditor
{
  private Cpu2 registers;

  HalfCarryFlag(Cpu2 registers)
  {
    this.registers = registers;
  }

  @Override
  final String getLabel()
  {
    return "Half Carry";
  }

  @Override
  final boolean isEnabled()
  {
    return registers.halfCarry;
  }

  @Override
  final void setEnabled(boolean value)
  {
    registers.halfCarry = value;
  }
}
