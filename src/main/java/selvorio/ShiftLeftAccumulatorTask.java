package selvorio;

final class ShiftLeftAccumulatorTask extends Operation {
  private Cpu6502 cpu;

  ShiftLeftAccumulatorTask(Cpu6502 cpu) {
    this.cpu = cpu;
    cycles = 12;
  }

  public final void execute() {
    // Passes the value from readOperand12 to exclusiveOr. The cycles value 12 matches that suffix.
    cpu.exclusiveOr(cpu.readOperand12());
  }
}
