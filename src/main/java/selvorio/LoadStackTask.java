package selvorio;

final class LoadStackTask extends Operation {
  private Cpu cpu;

  LoadStackTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 18;
  }

  public final void execute() {
    // Passes the value from readOperand18 to inclusiveOr. The cycles value 18 matches that suffix.
    cpu.ora8(cpu.readDpXInd8());
  }
}
