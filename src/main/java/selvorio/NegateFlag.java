/*
 * Passes the 16-bit operand word read by fetchWord to adc16, which makes every register and flag
 * change.
 */
package selvorio;

final class NegateFlag
extends Operation {
   private Cpu owner;
   
   NegateFlag(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)-1;
   }
   
   @Override
   public final void execute() {
      this.owner.adc16(this.owner.fetchWord());
   }
}
