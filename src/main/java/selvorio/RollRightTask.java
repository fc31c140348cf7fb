package selvorio;

final class RollRightTask extends Operation {
  private Cpu cpu;

  RollRightTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 19;
  }

  public final void execute() {
    // Passes the value from readOperand19 to bitTest. The cycles value 19 matches that suffix.
    cpu.cmp8(cpu.readDpIndY8());
  }
}
