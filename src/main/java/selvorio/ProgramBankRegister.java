/*
 * Reports the program bank to a register editor as an 8-bit value through getCycles; unlike the
 * data bank editor, it overrides no advance method.
 */
package selvorio;

/**
 * Represents the program bank register.
 */
final class ProgramBankRegister extends RegisterEditor {

  ProgramBankRegister(Cpu registers) {
    this.registers = registers;
  }

  private Cpu registers;

  @Override
  final String getName() {
    return "Program Bank";
  }

  @Override
  final int getCount() {
    return 8;
  }

  @Override
  final long getCycles() {
    return (long) registers.programBank;
  }
}
