/*
 * Read-modify-write at the absolute address: asl8 on the byte, idle, then write back.
 */
package selvorio;

final class DecrementMemoryTask extends Operation {
  private Cpu cpu;

  DecrementMemoryTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    int i = cpu.addrAbs();
    int value = cpu.asl8(cpu.readDataAt8(i));
    cpu.idle();
    cpu.writeDataAt8(i, value);
  }
}
