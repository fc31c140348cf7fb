/*
 * Loads X from the direct-page byte and sets N and Z from that 8-bit value.
 */
package selvorio;

final class IncrementYTask extends Operation
{
  private Cpu cpu;

  IncrementYTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 13;
  }

  @Override
  public final void execute()
  {
    cpu.indexX = cpu.readDp8();
    cpu.setNZ8(cpu.indexX);
  }
}
