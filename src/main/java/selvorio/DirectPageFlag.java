/*
 * Lets a FlagEditor show and toggle the directPage register as a flag labelled "Direct Page" with
 * initial "P".
 */
package selvorio;

final class DirectPageFlag extends FlagEditor
{
  private Cpu2 registers;

  DirectPageFlag(Cpu2 registers)
  {
    this.registers = registers;
  }

  @Override
  final String getLabel()
  {
    return "Direct Page";
  }

  @Override
  final String getInitial()
  {
    return "P";
  }

  @Override
  final boolean isEnabled()
  {
    return registers.directPage != 0;
  }

  @Override
  final void setEnabled(boolean value)
  {
    // Only 256 or 0 is written, but isEnabled reports any nonzero directPage as enabled.
    this.registers.directPage = value ? 256 : 0;
  }
}
