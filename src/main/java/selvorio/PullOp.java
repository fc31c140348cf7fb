package selvorio;

/**
 * Pulls a byte from the stack and applies it.
 */
final class PullOp extends DualOperation {

  private PullOp(Cpu2 cpu, byte __) {
    this.cpu = cpu;
    this.cycles = 5;
    this.extraCycles = 15;
  }

  PullOp(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    // The pulled byte is read once and given to both applyPulled and setPulled.
    int n = cpu.readZeroPageWord();
    Cpu2.applyPulled(cpu, n);
    cpu.setZeroNegative16(n);
    cpu.addCycles(5);
  }
}
