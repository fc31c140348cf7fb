/*
 * ANDs the readDp8 operand into the Cpu through and8 and records thirteen cycles.
 */
package selvorio;

final class AndDirect8 extends Operation {
  private Cpu cpu;

  AndDirect8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 13;
  }

  public final void execute() {
    // Passes the value from readOperand13 to logicalAnd. The cycles value 13 matches that suffix.
    cpu.and8(cpu.readDp8());
  }
}
