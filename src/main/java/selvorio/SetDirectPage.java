/*
 * Sets the Cpu2 directPage base to 0x100, the start of page one, and charges two cycles.
 */
package selvorio;

/**
 * Moves the dp operands to page 1.
 */
final class SetDirectPage extends DualOperation {

  private SetDirectPage(Cpu2 cpu, byte __) {
    this.cpu = cpu;
  }

  SetDirectPage(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    cpu.directPage = 0x100;
    cpu.addCycles(2);
  }
}
