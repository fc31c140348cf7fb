/*
 * Compares A's low byte with the byte at a 24-bit address plus X, leaving A untouched.
 */
package selvorio;

final class CompareLongX8 extends Operation {
  private Cpu cpu;

  CompareLongX8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 12;
  }

  public final void execute() {
    // Passes the value from readOperand12 to bitTest. The cycles value 12 matches that suffix.
    cpu.cmp8(cpu.readLongX8());
  }
}
