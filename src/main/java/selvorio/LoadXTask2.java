/*
 * Loads a fetched 16-bit word into X and sets N and Z at 16-bit width; cycles is -2.
 */
package selvorio;

final class LoadXTask2 extends Operation
{
  private Cpu cpu;

  LoadXTask2(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = -2;
  }

  @Override
  public final void execute()
  {
    cpu.indexX = cpu.fetchWord();
    cpu.setNZ16(cpu.indexX);
  }
}
