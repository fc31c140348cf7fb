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
    // X is read from the direct page indexed by Y, with N/Z set from it.
    cpu.indexX = cpu.readDpY16();
    cpu.setNZ16(cpu.indexX);
  }
}
