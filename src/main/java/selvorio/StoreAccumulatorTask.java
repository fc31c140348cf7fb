package selvorio;

final class StoreAccumulatorTask extends Operation {
  private Cpu cpu;

  StoreAccumulatorTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 14;
  }

  public final void execute() {
    // Read-modify-write: lsr8 is applied to the byte at the dp,X address, then written back.
    int addr = cpu.addrDpX();
    int operand = cpu.lsr8(cpu.readDirectAt8(addr));
    cpu.idle();
    cpu.writeDirectAt8(addr, operand);
  }
}
