/*
 * Passes the readAbsY8 operand to the Cpu's and8 and records a cycle count of seven.
 */
package selvorio;

/**
 * A 7-cycle operation that passes fetchIndirectAddress to handleReset.
 */
final class AndAbsoluteY8 extends Operation
{
  private Cpu cpu;

  AndAbsoluteY8(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 7;
  }

  @Override
  public final void execute()
  {
    this.cpu.and8(cpu.readAbsY8());
  }
}
