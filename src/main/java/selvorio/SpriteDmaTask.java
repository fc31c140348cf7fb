package selvorio;

/**
 * Tests the accumulator low byte against the dp,X byte (BIT, mode code 14).
 */
final class SpriteDmaTask extends Operation
{
  private Cpu cpu;

  SpriteDmaTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 14;
  }

  @Override
  public final void execute()
  {
    this.cpu.bit8(cpu.readDpX8());
  }
}
