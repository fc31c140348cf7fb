/*
 * Lets an editor view and set the 16-bit APU program counter. getCycles reads the programCounter
 * field of the shared Cpu2, and advance writes a new value into it, masked to 16 bits.
 */
package selvorio;

final class ApuProgramCounterRegister extends RegisterEditor
{
  private Cpu2 registers;

  ApuProgramCounterRegister(Cpu2 cpu2)
  {
    registers = cpu2;
  }

  @Override
  final String getName()
  {
    return "Program Counter";
  }

  @Override
  final int getCount()
  {
    return 16;
  }

  @Override
  final long getCycles()
  {
    return registers.programCounter;
  }

  @Override
  final void advance(long count)
  {
    // A 16-bit register, so advance wraps: 0x10000 becomes 0 and 0x1FFFF becomes 0xFFFF.
    registers.programCounter = (int)count & 0xFFFF;
  }
}
