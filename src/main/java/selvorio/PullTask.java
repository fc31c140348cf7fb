package selvorio;

/**
 * Stores the accumulator stack-relative (mode code 24); no op table slot uses it.
 */
final class PullTask extends Operation
{
  private Cpu cpu;

  PullTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 24;
  }

  @Override
  public final void execute()
  {
    this.cpu.storeSr16(cpu.accumulator);
  }
}
