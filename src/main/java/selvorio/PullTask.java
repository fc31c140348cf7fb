package selvorio;

/**
 * A 24-cycle operation that calls handleInterrupt with irqVector.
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
    this.cpu.handleInterrupt(cpu.irqVector);
  }
}
