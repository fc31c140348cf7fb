/*
 * Runs the accumulator through applyAluOp, stores the result back into the accumulator and spends
 * one idle cycle; the cycle value is 2.
 */
package selvorio;

/**
 * Applies the ALU operation to the accumulator.
 */
final class ShiftAccumulatorOp2 extends Operation {

  private ShiftAccumulatorOp2(Cpu registers, byte __) {
    this.registers = registers;
    this.cycles = 2;
  }

  ShiftAccumulatorOp2(Cpu registers) {
    this(registers, (byte) 0);
  }

  private Cpu registers;

  @Override
  public final void execute() {
    registers.accumulator = Cpu.applyAluOp(registers, registers.accumulator);
    registers.idle();
  }
}
