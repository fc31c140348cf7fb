/*
 * Exposes index X to a register editor as a 16-bit value; advance masks the written value to
 * 0xffff before storing it.
 */
package selvorio;

/**
 * Represents the index X register.
 */
final class IndexXRegister extends RegisterEditor {

  IndexXRegister(Cpu registers) {
    this.registers = registers;
  }

  private Cpu registers;

  @Override
  final String getName() {
    return "Index X";
  }

  @Override
  final int getCount() {
    return 16;
  }

  @Override
  final long getCycles() {
    return (long) registers.indexX;
  }

  @Override
  final void advance(long cycles) {
    registers.indexX = (int) cycles & 0xffff;
  }
}
