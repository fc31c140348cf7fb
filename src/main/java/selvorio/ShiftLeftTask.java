package selvorio;

final class ShiftLeftTask extends Operation {
  private Cpu cpu;

  ShiftLeftTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 20;
  }

  public final void execute() {
    // Passes the value from readOperand20 to loadAccumulator. The cycles value 20 matches that
    // suffix.
    cpu.lda8(cpu.readDpIndLongY8());
  }
}
