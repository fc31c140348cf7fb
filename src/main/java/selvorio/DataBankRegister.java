/*
 * Lets a register editor read the data bank as an 8-bit value and write it through setDataBank
 * rather than into the field directly.
 */
package selvorio;

/**
 * Represents the data bank register.
 */
final class DataBankRegister extends RegisterEditor {

  DataBankRegister(Cpu registers) {
    this.registers = registers;
  }

  private Cpu registers;

  @Override
  final String getName() {
    return "Data Bank";
  }

  @Override
  final int getCount() {
    return 8;
  }

  @Override
  final long getCycles() {
    return (long) registers.dataBank;
  }

  @Override
  final void advance(long cycles) {
    // Only the low byte is kept, so 0x1ab is written as 0xab.
    registers.setDataBank((int) cycles & 0xff);
  }
}
