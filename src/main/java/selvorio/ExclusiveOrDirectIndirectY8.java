/*
 * Each execute reads through readDpIndY8 and hands that value to eor8 on the Cpu stored at
 * construction, with cycles set to 19.
 */
package selvorio;

final class ExclusiveOrDirectIndirectY8 extends Operation {
  private Cpu cpu;

  ExclusiveOrDirectIndirectY8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 19;
  }

  public final void execute() {
    // Passes the value from readOperand19 to exclusiveOr. The cycles value 19 matches that suffix.
    cpu.eor8(cpu.readDpIndY8());
  }
}
