package selvorio;

/**
 * A 14-cycle operation that hands the fetchVector result to transferSpritePage.
 */
final class SpriteDmaTask extends Operation
{
  private Cpu cpu;

  SpriteDmaTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 14;
  }

  @Override
  public final void execute()
  {
    this.cpu.transferSpritePage(cpu.fetchVector());
  }
}
