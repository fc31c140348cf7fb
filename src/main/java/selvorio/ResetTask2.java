/*
 * Runs an 8-bit storeAbsX8 of the constant zero, with the cycle count field set to 6.
 */
package selvorio;

final class ResetTask2 extends Operation
{
  private Cpu cpu;

  ResetTask2(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 6;
  }

  @Override
  public final void execute()
  {
    // Always stores 0 (abs,X).
    this.cpu.storeAbsX8(0);
  }
}
