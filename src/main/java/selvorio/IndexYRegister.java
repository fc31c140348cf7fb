/*
 * Exposes index Y to a register editor as a 16-bit value; advance masks the written value to
 * 0xffff before storing it.
 */
package selvorio;

/**
 * Represents the index Y register.
 */
final class IndexYRegister extends RegisterEditor {

  IndexYRegister(Cpu registers) {
    this.registers = registers;
  }

  private Cpu registers;

  @Override
  final String getName() {
    return "Index Y";
  }

  @Override
  final int getCount() {
    return 16;
  }

  @Override
  final long getCycles() {
    return (long) registers.indexY;
  }

  @Override
  final void advance(long cycles) {
    registers.indexY = (int) cycles & 0xffff;
  }
}
