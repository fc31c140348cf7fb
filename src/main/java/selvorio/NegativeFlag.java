/*
 * Lets a FlagEditor read and toggle the negative field of the Cpu2 registers, shown with the label
 * "Negative".
 */
package selvorio;

final class NegativeFlag extends FlagEditor
{
  private Cpu2 registers;

  NegativeFlag(Cpu2 registers)
  {
    this.registers = registers;
  }

  @Override
  final String getLabel()
  {
    return "Negative";
  }

  @Override
  final boolean isEnabled()
  {
    return registers.negative;
  }

  @Override
  final void setEnabled(boolean value)
  {
    registers.negative = value;
  }
}
