/*
 * Passes the value from readDpIndLong8 to lda8 on the stored Cpu each time execute runs; cycles is
 * 17.
 */
package selvorio;

/**
 * A 17-cycle operation that passes fetchIndexedAddress to returnFromSubroutine.
 */
final class LoadAccumulatorDirectIndirectLong8 extends Operation
{
  private Cpu cpu;

  LoadAccumulatorDirectIndirectLong8(Cpu cpu)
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
