/*
 * Each execute hands the value read by readLongX8 to eor8 on the Cpu given at construction; cycles
 * is 12.
 */
package selvorio;

final class ExclusiveOrLongX8 extends Operation {
  private Cpu cpu;

  ExclusiveOrLongX8(Cpu cpu) {
    this.cpu = cpu;
    cycles = 12;
  }

  public final void execute() {
    // Passes the value from readOperand12 to exclusiveOr. The cycles value 12 matches that suffix.
    cpu.eor8(cpu.readLongX8());
  }
}
