/*
 * Sets Z from memory AND accumulator, then writes memory OR accumulator back.
 */
package selvorio;

final class TestBitTask extends Operation {
  private Cpu cpu;

  TestBitTask(Cpu cpu) {
    this.cpu = cpu;
    cycles = 5;
  }

  public final void execute() {
    int i = cpu.addrAbs();
    int value = cpu.readDataAt8(i);
    // Z is taken from the value read, before the OR changes it.
    cpu.setZeroFlag((value & cpu.accumulator) == 0);
    int result = (value | cpu.accumulator) & 0xff;
    cpu.idle();
    cpu.writeDataAt8(i, result);
  }
}
