package selvorio;

final class StoreAccumulatorTask extends Operation {
  private Cpu cpu;

  StoreAccumulatorTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 14;
  }

  public final void execute() {
    // Read-modify-write: shiftRight is applied to the byte at address14, then written back.
    int addr = cpu.address14();
    int operand = cpu.shiftRight(cpu.read14(addr));
    cpu.idle();
    cpu.write14(addr, operand);
  }
}
