package selvorio;

final class CompareTask3 extends Operation {
  private Cpu cpu;

  CompareTask3(Cpu cpu) {
    this.cpu = cpu;
    cycles = 13;
  }

  public final void execute() {
    // Read-modify-write: rotateLeft is applied to the byte at address13, then written back.
    int i = cpu.address13();
    int value = cpu.rotateLeft(cpu.read13(i));
    cpu.idle();
    cpu.write13(i, value);
  }
}
