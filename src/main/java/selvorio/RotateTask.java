package selvorio;

final class RotateTask extends Operation {
  private Cpu6502 cpu;

  RotateTask(Cpu6502 cpu) {
    this.cpu = cpu;
    cycles = 18;
  }

  public final void execute() {
    // Stores only the low 8 bits of the accumulator through storeOperand18.
    cpu.storeOperand18(cpu.accumulator & 0xff);
  }
}
