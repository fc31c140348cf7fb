/*
 * Stores the accumulator, 16 bits wide, through storeDpIndLongY16, with the cycle count field set
 * to 20.
 */
package selvorio;

final class ClearDecimalTask extends Operation
{
  private Cpu cpu;

  ClearDecimalTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 20;
  }

  @Override
  public final void execute()
  {
    this.cpu.storeDpIndLongY16(cpu.accumulator);
  }
}
