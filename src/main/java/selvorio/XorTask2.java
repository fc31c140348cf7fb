/*
 * Wraps one CPU step: cpu.eor8 applied to the cpu.readDpInd8 operand.
 */
package selvorio;

final class XorTask2 extends Operation {
  private Cpu cpu;

  XorTask2(Cpu cpu) {
    this.cpu = cpu;
    cycles = 16;
  }

  public final void execute() {
    cpu.eor8(cpu.readDpInd8());
  }
}
