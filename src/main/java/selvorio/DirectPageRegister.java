/*
 * Exposes the direct page register to a register editor as a 16-bit value, which advance stores
 * straight into the field.
 */
package selvorio;

/**
 * Represents the direct page register (D).
 */
final class DirectPageRegister extends RegisterEditor {

  DirectPageRegister(Cpu registers) {
    this.registers = registers;
  }

  private Cpu registers;

  @Override
  final String getName() {
    return "Direct Page";
  }

  @Override
  final int getCount() {
    return 16;
  }

  @Override
  final long getCycles() {
    return (long) registers.directPage;
  }

  @Override
  final void advance(long cycles) {
    // Bits above 16 are dropped, so 0x10200 is written as 0x0200.
    registers.directPage = (int) cycles & 0xffff;
  }
}
