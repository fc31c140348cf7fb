/*
 * Increments the direct byte at addrDpX, sets N and Z, idles, writes back.
 */
package selvorio;

final class IncrementAccumulatorTask extends Operation {
  private Cpu cpu;

  IncrementAccumulatorTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 14;
  }

  public final void execute() {
    int addr = cpu.addrDpX();
    // The mask wraps 0xff plus one to 0.
    int result = cpu.readDirectAt8(addr) + 1 & 0xff;
    cpu.setNZ8(result);
    cpu.idle();
    cpu.writeDirectAt8(addr, result);
  }
}
