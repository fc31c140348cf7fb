/*
 * Read-modify-write at the direct-page address: rol8 on the byte, idle, then write back.
 */
package selvorio;

final class CompareTask3 extends Operation {
  private Cpu cpu;

  CompareTask3(Cpu cpu) {
    this.cpu = cpu;
    cycles = 13;
  }

  public final void execute() {
    int i = cpu.addrDp();
    int value = cpu.rol8(cpu.readDirectAt8(i));
    cpu.idle();
    cpu.writeDirectAt8(i, value);
  }
}
