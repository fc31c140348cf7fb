package selvorio;

final class ShiftRightTask extends Operation {
  private Cpu cpu;

  ShiftRightTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    // Read-modify-write: shiftRight is applied to the byte at address5, then written back.
    int i = cpu.address5();
    int value = cpu.shiftRight(cpu.read5(i));
    cpu.idle();
    cpu.write5(i, value);
  }
}
