package selvorio;

/**
 * Stores the accumulator through [dp] (mode code 17); no op table slot uses it.
 */
final class PushTask extends Operation
{
  private Cpu cpu;

  PushTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 17;
  }

  @Override
  public final void execute()
  {
    this.cpu.storeDpIndLong16(cpu.accumulator);
  }
}
