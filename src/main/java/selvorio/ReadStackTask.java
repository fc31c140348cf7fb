package selvorio;

final class ReadStackTask extends Operation {
  private Cpu cpu;

  ReadStackTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 18;
  }

  public final void execute() {
    // Passes the value from readOperand18 to exclusiveOr. The cycles value 18 matches that suffix.
    cpu.exclusiveOr(cpu.readOperand18());
  }
}
