package selvorio;

final class ClearFlagTask2 extends Operation {
  private Cpu6502 cpu;

  ClearFlagTask2(Cpu6502 cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    // Stores a constant zero through storeOperand5. No register value is used.
    cpu.storeOperand5(0);
  }
}
