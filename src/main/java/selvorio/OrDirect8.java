/*
 * Reads an 8-bit direct-page operand with readDp8 and passes it to ora8, with a cycle count of 13.
 */
package selvorio;

final class OrDirect8 extends Operation {
  private Cpu cpu;

  OrDirect8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 13;
  }

  public final void execute() {
    // Passes the value from readOperand13 to inclusiveOr. The cycles value 13 matches that suffix.
    cpu.ora8(cpu.readDp8());
  }
}
