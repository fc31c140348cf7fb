/*
 * Stores the accumulator, 16 bits wide, through storeSrIndY16, with a cycle count of 25.
 */
package selvorio;

final class ClockTask extends Operation
{
  private Cpu cpu;

  ClockTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 25;
  }

  @Override
  public final void execute()
  {
    this.cpu.storeSrIndY16(cpu.accumulator);
  }
}
