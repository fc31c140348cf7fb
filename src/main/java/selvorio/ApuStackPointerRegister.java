/*
 * Lets an editor view and set the APU stack pointer. getCycles reads the stackPointer field of the
 * shared Cpu2, and advance writes a value back, keeping only the low 8 bits of whatever it is
 * given.
 */
package selvorio;

final class ApuStackPointerRegister extends RegisterEditor
{
  private Cpu2 registers;

  ApuStackPointerRegister(Cpu2 registers)
  {
    this.registers = registers;
  }

  @Override
  final String getName()
  {
    return "Stack Pointer";
  }

  @Override
  final int getCount()
  {
    return 8;
  }

  @Override
  final long getCycles()
  {
    return registers.stackPointer;
  }

  @Override
  final void advance(long count)
  {
    // An 8-bit register, so only the low byte is kept: 0x100 becomes 0 and -1 becomes 0xFF.
    registers.stackPointer = (int)count & 0xFF;
  }
}
