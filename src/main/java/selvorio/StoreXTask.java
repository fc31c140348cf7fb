package selvorio;

final class StoreXTask extends Operation {
  private Cpu6502 cpu;

  StoreXTask(Cpu6502 cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    // Compares register x with the value from readOperand5. Nothing is written.
    cpu.compare(cpu.x, cpu.readOperand5());
  }
}
