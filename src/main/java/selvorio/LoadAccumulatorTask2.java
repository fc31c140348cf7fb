package selvorio;

final class LoadAccumulatorTask2 extends Operation {
  private Cpu6502 cpu;

  LoadAccumulatorTask2(Cpu6502 cpu) {
    this.cpu = cpu;
    cycles = 18;
  }

  public final void execute() {
    // Passes the value from readOperand18 to loadAccumulator. The cycles value 18 matches that
    // suffix.
    cpu.loadAccumulator(cpu.readOperand18());
  }
}
