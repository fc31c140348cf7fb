package selvorio;

final class TestBitTask extends Operation {
  private Cpu cpu;

  TestBitTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    int i = cpu.address5();
    int value = cpu.read5(i);
    // The zero test uses value AND accumulator, but the value written back is value OR
    // accumulator.
    cpu.setZero((value & cpu.accumulator) == 0);
    int result = (value | cpu.accumulator) & 0xff;
    cpu.idle();
    cpu.write5(i, result);
  }
}
