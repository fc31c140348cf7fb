package selvorio;

final class DecrementYTask2 extends Operation
{
  private Cpu cpu;

  DecrementYTask2(Cpu cpu)
  {
    this.cpu = cpu;
  }

  @Override
  public final void execute()
  {
    // Y wraps within 8 bits, so 0 becomes 0xFF, and N/Z follow the wrapped value.
    cpu.indexY = ((cpu.indexY - 1) & 0xFF);
    cpu.setNz(cpu.indexY);
    cpu.endOperation();
  }
}
