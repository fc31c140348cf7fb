package selvorio;

final class ClearFlagTask3 extends Operation
{
  private Cpu cpu;

  ClearFlagTask3(Cpu cpu)
  {
    this.cpu = cpu;
  }

  @Override
  public final void execute()
  {
    // Clears the interrupt-disable flag and ends the operation. No cycle count is set here.
    cpu.irqDisable = false;
    cpu.idle();
  }
}
