/*
 * Turns off the decimal field of the Cpu it was built with. The idle call that follows is the only
 * timing step this operation takes itself.
 */
package selvorio;

final class ClearDecimalFlag
extends Operation {
   private Cpu owner;
   
   ClearDecimalFlag(final Cpu owner) {
      this.owner = owner;
   }
   
   @Override
   public final void execute() {
      // Clears the decimal flag, then calls idle; no other flag is touched.
      this.owner.decimal = false;
      this.owner.idle();
   }
}
