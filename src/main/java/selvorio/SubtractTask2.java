package selvorio;

final class SubtractTask2 extends Operation {
  private Cpu6502 cpu;

  SubtractTask2(Cpu6502 cpu) {
    this.cpu = cpu;
    cycles = 19;
  }

  public final void execute() {
    // Passes the value from readOperand19 to exclusiveOr. The cycles value 19 matches that suffix.
    cpu.exclusiveOr(cpu.readOperand19());
  }
}
