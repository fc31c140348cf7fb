/*
 * Compares the low byte of the accumulator with a (dp),Y byte from readDpIndY8 through cmp8, which
 * leaves A unchanged.
 */
package selvorio;

final class CompareDirectIndirectY8 extends Operation {
  private Cpu cpu;

  CompareDirectIndirectY8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 19;
  }

  public final void execute() {
    // Passes the value from readOperand19 to bitTest. The cycles value 19 matches that suffix.
    cpu.cmp8(cpu.readDpIndY8());
  }
}
