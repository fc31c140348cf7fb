/*
 * Exposes the CPU accumulator to a register editor as a 16-bit value, read through getCycles and
 * written back through advance.
 */
package selvorio;

/**
 * Represents the accumulator register (C).
 */
final class AccumulatorRegister extends RegisterEditor {

  AccumulatorRegister(Cpu registers) {
    this.registers = registers;
  }

  private Cpu registers;

  @Override
  final String getName() {
    return "Accumulator";
  }

  @Override
  final int getCount() {
    return 16;
  }

  @Override
  final long getCycles() {
    return (long) registers.accumulator;
  }

  @Override
  final void advance(long cycles) {
    // The long is narrowed to int and masked to 16 bits, so 0x12345 is stored as 0x2345.
    registers.accumulator = (int) cycles & 0xffff;
  }
}
