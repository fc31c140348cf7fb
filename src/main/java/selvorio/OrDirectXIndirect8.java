/*
 * Reads an operand with readDpXInd8 and passes it to ora8 on the same Cpu, with a cycle count of
 * 18.
 */
package selvorio;

final class OrDirectXIndirect8 extends Operation {
  private Cpu cpu;

  OrDirectXIndirect8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 18;
  }

  public final void execute() {
    // Passes the value from readOperand18 to inclusiveOr. The cycles value 18 matches that suffix.
    cpu.ora8(cpu.readDpXInd8());
  }
}
