package selvorio;

/**
 * A 13-cycle operation that passes fetchAbsoluteAddress to returnFromSubroutine.
 */
final class VblankTask extends Operation
{
  private Cpu cpu;

  VblankTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 13;
  }

  @Override
  public final void execute()
  {
    this.cpu.returnFromSubroutine(cpu.fetchAbsoluteAddress());
  }
}
