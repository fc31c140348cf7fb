/*
 * Lets a FlagEditor read and toggle the overflow field of the Cpu2 registers, shown with the label
 * "Overflow" and the initial "V".
 */
package selvorio;

final class OverflowFlag extends FlagEditor
{
  private Cpu2 registers;

  OverflowFlag(Cpu2 registers)
  {
    this.registers = registers;
  }

  @Override
  final String getLabel()
  {
    return "Overflow";
  }

  @Override
  final String getInitial()
  {
    return "V";
  }

  @Override
  final boolean isEnabled()
  {
    return registers.overflow;
  }

  @Override
  final void setEnabled(boolean value)
  {
    registers.overflow = value;
  }
}
