package selvorio;

/**
 * Loads the operand into indexY and sets N/Z through setNzIndex. Cycles is -2.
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
    cpu.indexY = cpu.readOperand();
    cpu.setNzIndex(cpu.indexY);
  }
}
