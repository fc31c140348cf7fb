/*
 * Lets an editor view and set the 8-bit APU accumulator. getCycles reads the accumulator field of
 * the shared Cpu2, and advance writes a value back, masked to 8 bits.
 */
package selvorio;

final class ApuAccumulatorRegister extends RegisterEditor
{
  private Cpu2 registers;

  ApuAccumulatorRegister(Cpu2 registers)
  {
    this.registers = registers;
  }

  @Override
  final String getName()
  {
    return "Accumulator";
  }

  @Override
  final int getCount()
  {
    return 8;
  }

  @Override
  final long getCycles()
  {
    return registers.accumulator;
  }

  @Override
  final void advance(long count)
  {
    // Only the low 8 bits are kept: 0x1AB becomes 0xAB.
    registers.accumulator = (int)count & 0xFF;
  }
}
