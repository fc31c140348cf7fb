package selvorio;

final class ShiftMemoryTask extends Operation {
  private Cpu cpu;

  ShiftMemoryTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 13;
  }

  public final void execute() {
    // Passes the value from readOperand13 to logicalAnd. The cycles value 13 matches that suffix.
    cpu.and8(cpu.readDp8());
  }
}
