package selvorio;

final class IncrementMemoryTask extends Operation {
  private Cpu cpu;

  IncrementMemoryTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    int i = cpu.address5();
    // Masked to 8 bits, so 0xff + 1 wraps to 0 before the flags are set.
    int value = cpu.read5(i) + 1 & 0xff;
    cpu.setNegativeZero(value);
    cpu.idle();
    cpu.write5(i, value);
  }
}
