/*
 * Moves the program counter back by one and spends 2 cycles through idleCycles. This class does
 * not set cycles.
 */
package selvorio;

final class StopProcessor
extends Operation {
   private Cpu owner;
   
   StopProcessor(final Cpu owner) {
      this.owner = owner;
   }
   
   @Override
   public final void execute() {
      // The program counter wraps within 16 bits: 0x0000 becomes 0xFFFF.
      this.owner.programCounter = ((this.owner.programCounter - 1) & 0xFFFF);
      this.owner.idleCycles(2);
   }
}
