package selvorio;

final class DecrementMemoryTask extends Operation {
  private Cpu cpu;

  DecrementMemoryTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    // The address is fetched once, so the read and the write hit the same location.
    int i = cpu.address5();
    int value = cpu.decrement(cpu.read5(i));
    cpu.idle();
    cpu.write5(i, value);
  }
}
