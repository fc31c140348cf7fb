/*
 * Passes the readDpIndY8 operand to the Cpu's 8-bit and8; the constructor records nineteen cycles.
 */
package selvorio;

final class AndDirectIndirectY8 extends Operation {
  private Cpu cpu;

  AndDirectIndirectY8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 19;
  }

  public final void execute() {
    // Passes the value from readOperand19 to logicalAnd. The cycles value 19 matches that suffix.
    cpu.and8(cpu.readDpIndY8());
  }
}
