package selvorio;

/**
 * Compares the accumulator with the 16-bit (dp,X) operand (mode code 18).
 */
final class RtiTask extends Operation
{
  private Cpu cpu;

  RtiTask(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 18;
  }

  @Override
  public final void execute()
  {
    this.cpu.cmp16(cpu.readDpXInd16());
  }
}
