package selvorio;

final class RotateTask extends Operation {
  private Cpu cpu;

  RotateTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 18;
  }

  public final void execute() {
    // Stores only the low 8 bits of the accumulator through storeOperand18.
    cpu.storeOperand18(cpu.accumulator & 0xff);
  }
}
