/*
 * Increments the absolute byte, updates N and Z, idles, then writes it back.
 */
package selvorio;

final class IncrementMemoryTask extends Operation {
  private Cpu cpu;

  IncrementMemoryTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    int i = cpu.addrAbs();
    // Masking wraps 0xff to 0.
    int value = cpu.readDataAt8(i) + 1 & 0xff;
    cpu.setNZ8(value);
    cpu.idle();
    cpu.writeDataAt8(i, value);
  }
}
