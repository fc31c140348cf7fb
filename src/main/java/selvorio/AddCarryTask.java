/*
 * Wraps one CPU step: cpu.adc8 applied to the cpu.readLongX8 operand.
 */
package selvorio;

final class AddCarryTask extends Operation {
  private Cpu cpu;

  AddCarryTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 12;
  }

  public final void execute() {
    cpu.adc8(cpu.readLongX8());
  }
}
