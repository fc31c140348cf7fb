package selvorio;

/**
 * An 18-cycle operation that passes pullValue to returnFromInterrupt.
 */
final class RtiTask extends Operation
{
  private Cpu cpu;

  RtiTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 18;
  }

  @Override
  public final void execute()
  {
    this.cpu.returnFromInterrupt(cpu.pullValue());
  }
}
