/*
 * Exposes the program counter to a register editor as a 16-bit value; a written value goes through
 * jumpTo instead of being stored in the field.
 */
package selvorio;

/**
 * Represents the program counter.
 */
final class ProgramCounterRegister extends RegisterEditor {

  ProgramCounterRegister(Cpu registers) {
    this.registers = registers;
  }

  private Cpu registers;

  @Override
  final String getName() {
    return "Program Counter";
  }

  @Override
  final int getCount() {
    return 16;
  }

  @Override
  final long getCycles() {
    return (long) registers.programCounter;
  }

  @Override
  final void advance(long cycles) {
    // The value is masked before the jump, so 0x18000 jumps to 0x8000.
    registers.jumpTo((int) cycles & 0xffff);
  }
}
