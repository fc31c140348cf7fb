package selvorio;

/**
 * A 17-cycle operation that calls handleInterrupt with nmiVector.
 */
final class PushTask extends Operation
{
  private Cpu cpu;

  PushTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 17;
  }

  @Override
  public final void execute()
  {
    this.cpu.handleInterrupt(cpu.nmiVector);
  }
}
