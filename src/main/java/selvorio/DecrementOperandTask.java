package selvorio;

final class DecrementOperandTask extends Operation {
  private Cpu cpu;

  DecrementOperandTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = -1;
  }

  public final void execute() {
    // Passes the immediate operand to bitTest. The cycles field holds -1 here.
    cpu.cmp8(cpu.fetchByte());
  }
}
