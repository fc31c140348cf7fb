package selvorio;

/**
 * Loads the accumulator low byte from the dp byte (mode code 13).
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
    this.cpu.lda8(cpu.readDp8());
  }
}
