/*
 * Reads an operand byte and forms a target in page 0xff from it, pushes the current program
 * counter, jumps to that target and adds six cycles.
 */
package selvorio;

/**
 * Moves the stack pointer into page 0xff.
 */
final class ResetStackPointerOp extends DualOperation {

  private ResetStackPointerOp(Cpu2 cpu, byte __) {
    this.cpu = cpu;
  }

  ResetStackPointerOp(Cpu2 cpu) {
    this(cpu, (byte) 0);
  }

  private Cpu2 cpu;

  @Override
  public final void execute() {
    // An operand of 0x20 gives the target 0xff20.
    int s = 0xff00 | cpu.fetchOperand();
    cpu.pushWord(cpu.programCounter);
    cpu.programCounter = s;
    cpu.addCycles(6);
  }
}
