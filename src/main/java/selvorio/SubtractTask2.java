package selvorio;

final class SubtractTask2 extends Operation {
  private Cpu cpu;

  SubtractTask2(Cpu cpu) {
    this.cpu = cpu;
    cycles = 19;
  }

  public final void execute() {
    // Passes the value from readOperand19 to exclusiveOr. The cycles value 19 matches that suffix.
    cpu.eor8(cpu.readDpIndY8());
  }
}
