package selvorio;

final class ShiftLeftAccumulatorTask extends Operation {
  private Cpu cpu;

  ShiftLeftAccumulatorTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 12;
  }

  public final void execute() {
    // Passes the value from readOperand12 to exclusiveOr. The cycles value 12 matches that suffix.
    cpu.eor8(cpu.readLongX8());
  }
}
