/*
 * Compares the Cpu2 accumulator with an absolute-address operand, then adds 4 cycles. The private
 * constructor sets cycles to 2 and extraCycles to 9.
 */
package selvorio;

 final class CompareAAbsolute extends DualOperation {
  
    private Cpu2 m_system;
  
    private CompareAAbsolute(final Cpu2 s, final byte b) {
          this.m_system = s;
          this.cycles = 2;
          this.extraCycles = 9;
    }
  
    @Override
    public final void execute() {
          // Same pattern as the compare and subtract tasks, but it uses operandA and advances
          // four.
          this.m_system.compare(this.m_system.accumulator, this.m_system.readAbsolute());
          this.m_system.addCycles(4);
    }
  
    CompareAAbsolute(final Cpu2 s) {
          this(s, (byte) 0);
    }
}
