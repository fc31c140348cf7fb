package selvorio;

final class RotateTask extends Operation {
  private Cpu cpu;

  RotateTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 18;
  }

  public final void execute() {
    // Stores only the low 8 bits of the accumulator through (dp,X).
    cpu.storeDpXInd8(cpu.accumulator & 0xff);
  }
}
