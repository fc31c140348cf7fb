/*
 * Wraps one CPU step: cpu.lda8 applied to the cpu.readDpXInd8 operand.
 */
package selvorio;

final class LoadAccumulatorTask2 extends Operation {
  private Cpu cpu;

  LoadAccumulatorTask2(Cpu cpu) {
    this.cpu = cpu;
    cycles = 18;
  }

  public final void execute() {
    cpu.lda8(cpu.readDpXInd8());
  }
}
