package selvorio;

final class ShiftRightTask extends Operation {
  private Cpu cpu;

  ShiftRightTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    // Read-modify-write: lsr8 is applied to the byte at the abs address, then written back.
    int i = cpu.addrAbs();
    int value = cpu.lsr8(cpu.readDataAt8(i));
    cpu.idle();
    cpu.writeDataAt8(i, value);
  }
}
