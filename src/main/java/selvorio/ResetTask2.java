package selvorio;

final class ResetTask2 extends Operation
{
  private Cpu cpu;

  ResetTask2(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 6;
  }

  @Override
  public final void execute()
  {
    // Always dispatches with 0, at a cost of 6 cycles.
    this.cpu.dispatchInterrupt(0);
  }
}
