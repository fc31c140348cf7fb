package selvorio;

/**
 * A 17-cycle operation that passes fetchIndexedAddress to returnFromSubroutine.
 */
final class IrqTask extends Operation
{
  private Cpu cpu;

  IrqTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 17;
  }

  @Override
  public final void execute()
  {
    this.cpu.lda8(cpu.readDpIndLong8());
  }
}
