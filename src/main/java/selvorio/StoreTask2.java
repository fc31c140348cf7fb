package selvorio;

/**
 * Loads the operand word into indexY and sets N/Z through setNZ16. Cycles is -2.
 */
final class StoreTask2 extends Operation
{
  private Cpu cpu;

  StoreTask2(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = -2;
  }

  @Override
  public final void execute()
  {
    cpu.indexY = cpu.fetchWord();
    cpu.setNZ16(cpu.indexY);
  }
}
