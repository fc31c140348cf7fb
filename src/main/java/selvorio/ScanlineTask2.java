/*
 * Read-modify-write on the absolute X-indexed word: reads 16 bits, rotates right through ror16,
 * idles one step, then writes the result back to the same address.
 */
package selvorio;

final class ScanlineTask2 extends Operation
{
  private Cpu cpu;

  ScanlineTask2(Cpu cpu)
  {
    this.cpu = cpu;
    cycles = 6;
  }

  @Override
  public final void execute()
  {
    int effectiveOperandAddress = cpu.addrAbsX();
    int value = this.cpu.ror16(cpu.readDataAt16(effectiveOperandAddress));
    cpu.idle();
    cpu.writeDataAt16(effectiveOperandAddress, value);
  }
}
