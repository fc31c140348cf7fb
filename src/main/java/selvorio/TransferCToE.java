/*
 * Copies the accumulator into Y, sets N and Z from the copied 16-bit value, then calls idle.
 */
package selvorio;

final class TransferCToE
extends Operation {
   private Cpu owner;
   
   TransferCToE(final Cpu owner) {
      this.owner = owner;
   }
   
   @Override
   public final void execute() {
      this.owner.setNZ16(this.owner.indexY = this.owner.accumulator);
      this.owner.idle();
   }
}
