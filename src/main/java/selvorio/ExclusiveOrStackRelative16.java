/*
 * Calls the static Cpu.readAbsoluteOperand with the stored Cpu and passes its result, with that
 * same Cpu, to the static Cpu.setValueWithFlags; cycles is 24.
 */
package selvorio;

/**
 * Exclusive-ORs the 16-bit accumulator with a stack-relative operand.
 */
final class ExclusiveOrStackRelative16 extends Operation {

  /**
   * The byte argument is ignored; the one-argument constructor forwards here with 0.
   */
  private ExclusiveOrStackRelative16(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 24;
  }

  ExclusiveOrStackRelative16(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    // The absolute operand is stored with its flags through setValueWithFlags.
    Cpu.setValueWithFlags(registers, Cpu.readAbsoluteOperand(registers));
  }
}
