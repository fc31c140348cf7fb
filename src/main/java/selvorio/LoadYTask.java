package selvorio;

final class LoadYTask extends Operation
{
  private Cpu cpu;

  LoadYTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 15;
  }

  @Override
  public final void execute()
  {
    // Y is taken from cachedResult with N/Z set from it, at a cost of 15 cycles.
    cpu.indexY = cpu.cachedResult;
    cpu.setNzIndex(cpu.indexY);
  }
}
