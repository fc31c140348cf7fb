/*
 * Adds 3 cycles before reading the zero-page byte, then branches on bit 2 (mask 4). Timing is
 * fixed at cycles 31 and extraCycles 25.
 */
package selvorio;

/**
 * Branches when bit 2 of a dp byte is set.
 */
final class BranchIfBit2Set extends DualOperation {

  private BranchIfBit2Set(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 31;
    this.extraCycles = 25;
  }

  BranchIfBit2Set(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    cpu.addCycles(3);
    cpu.branch((cpu.readZeroPage() & 4) != 0);
  }
}
