package selvorio;

final class IncrementAccumulatorTask extends Operation {
  private Cpu cpu;

  IncrementAccumulatorTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 14;
  }

  public final void execute() {
    int addr = cpu.address14();
    // Read-modify-write on address14. A value of 0xff wraps to 0 before the flags are set.
    int result = cpu.read14(addr) + 1 & 0xff;
    cpu.setNegativeZero(result);
    cpu.idle();
    cpu.write14(addr, result);
  }
}
