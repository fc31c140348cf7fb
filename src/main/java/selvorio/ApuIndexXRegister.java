/*
 * Lets an editor view and set the APU X index. getCycles reads the indexX field of the shared
 * Cpu2, and advance stores a new value into it, masked to 8 bits.
 */
package selvorio;

final class ApuIndexXRegister extends RegisterEditor
{
  private Cpu2 registers;

  ApuIndexXRegister(Cpu2 registers)
  {
    this.registers = registers;
  }

  @Override
  final String getName()
  {
    return "Index X";
  }

  @Override
  final int getCount()
  {
    return 8;
  }

  @Override
  final long getCycles()
  {
    return registers.indexX;
  }

  @Override
  final void advance(long count)
  {
    // Only the low 8 bits are kept: 256 becomes 0 and -1 becomes 0xFF.
    registers.indexX = (int)count & 0xFF;
  }
}
