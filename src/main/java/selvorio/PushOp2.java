package selvorio;

/**
 * Pushes the processor status onto the stack.
 */
final class PushOp2 extends DualOperation {

  private PushOp2(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 3;
  }

  PushOp2(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    // Status goes on the stack unchanged, and four cycles are charged afterwards.
    cpu.pushByte(cpu.indexX);
    cpu.addCycles(4);
  }
}
