/*
 * Compares Y's low byte with an immediate byte; cycles -2 tells Cpu.operandLength that the operand
 * width follows the X flag.
 */
package selvorio;

final class CompareIndexYImmediate8 extends Operation {
  private Cpu cpu;

  CompareIndexYImmediate8(Cpu cpu) {
    this.cpu = cpu;
    cycles = -2;
  }

  public final void execute() {
    // Compares register y with the immediate operand. The cycles field holds -2 here.
    cpu.compare8(cpu.indexY, cpu.fetchByte());
  }
}
