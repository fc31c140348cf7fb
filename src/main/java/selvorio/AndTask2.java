/*
 * Wraps one CPU step: cpu.and8 applied to the cpu.readDpInd8 operand.
 */
package selvorio;

final class AndTask2 extends Operation {
  private Cpu cpu;

  AndTask2(Cpu cpu) {
    this.cpu = cpu;
    cycles = 16;
  }

  public final void execute() {
    cpu.and8(cpu.readDpInd8());
  }
}
