package selvorio;

final class RollLeftTask extends Operation {
  private Cpu cpu;

  RollLeftTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 12;
  }

  public final void execute() {
    // Passes the value from readOperand12 to bitTest. The cycles value 12 matches that suffix.
    cpu.cmp8(cpu.readLongX8());
  }
}
