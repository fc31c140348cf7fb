/*
 * Exposes the stack pointer to a register editor as a 16-bit value; advance masks the written
 * value to 0xffff and stores it in the field.
 */
package selvorio;

/**
 * Represents the stack pointer.
 */
final class StackPointerRegister extends RegisterEditor {

  StackPointerRegister(Cpu registers) {
    this.registers = registers;
  }

  private Cpu registers;

  @Override
  final String getName() {
    return "Stack Pointer";
  }

  @Override
  final int getCount() {
    return 16;
  }

  @Override
  final long getCycles() {
    return (long) registers.stackPointer;
  }

  @Override
  final void advance(long cycles) {
    registers.stackPointer = (int) cycles & 0xffff;
  }
}
