/*
 * Compares A's low byte with the next instruction byte; cycles -1 makes the disassembler size that
 * operand by the M flag.
 */
package selvorio;

final class CompareImmediate8 extends Operation {
  private Cpu cpu;

  CompareImmediate8(Cpu cpu) {
    this.cpu = cpu;
    cycles = -1;
  }

  public final void execute() {
    // Passes the immediate operand to bitTest. The cycles field holds -1 here.
    cpu.cmp8(cpu.fetchByte());
  }
}
