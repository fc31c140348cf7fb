/*
 * Lets an editor view and set the APU Y index. getCycles reads the indexY field of the shared
 * Cpu2, and advance writes a value back, masked to 8 bits.
 */
package selvorio;

final class ApuIndexYRegister extends RegisterEditor
{
  private Cpu2 registers;

  ApuIndexYRegister(Cpu2 registers)
  {
    this.registers = registers;
  }

  @Override
  final String getName()
  {
    return "Index Y";
  }

  @Override
  final int getCount()
  {
    return 8;
  }

  @Override
  final long getCycles()
  {
    return registers.indexY;
  }

  @Override
  final void advance(long count)
  {
    // An 8-bit register, so only the low byte is kept: 0x1FF becomes 0xFF.
    registers.indexY = (int)count & 0xFF;
  }
}
