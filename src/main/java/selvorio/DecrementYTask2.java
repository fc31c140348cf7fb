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
    // X wraps within 8 bits, so 0 becomes 0xFF, and N/Z follow the wrapped value.
    cpu.indexX = ((cpu.indexX - 1) & 0xFF);
    cpu.setNZ8(cpu.indexX);
    cpu.idle();
  }
}
