/*
 * Copies the accumulator into X, sets N and Z from the copied 16-bit value, then calls idle.
 */
package selvorio;

final class TransferCToD
extends Operation {
   private Cpu owner;
   
   TransferCToD(final Cpu owner) {
      this.owner = owner;
   }
   
   @Override
   public final void execute() {
      this.owner.setNZ16(this.owner.indexX = this.owner.accumulator);
      this.owner.idle();
   }
}
