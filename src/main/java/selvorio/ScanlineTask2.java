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
    // The address is resolved once, so the read and the store hit the same location.
    int effectiveOperandAddress = cpu.resolveOperandAddress();
    int value = this.cpu.rotateRightCore(cpu.readMemory(effectiveOperandAddress));
    cpu.endOperation();
    cpu.storeResult(effectiveOperandAddress, value);
  }
}
