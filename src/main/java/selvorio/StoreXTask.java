package selvorio;

final class StoreXTask extends Operation {
  private Cpu cpu;

  StoreXTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    // Compares register x with the value from readOperand5. Nothing is written.
    cpu.compare(cpu.x, cpu.readOperand5());
  }
}
