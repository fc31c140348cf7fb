/*
 * Copies the stack pointer into X, sets N and Z from that 16-bit value, then calls idle.
 */
package selvorio;

final class TransferGToD
extends Operation {
   private Cpu owner;
   
   TransferGToD(final Cpu owner) {
      this.owner = owner;
   }
   
   @Override
   public final void execute() {
      this.owner.setNZ16(this.owner.indexX = this.owner.stackPointer);
      this.owner.idle();
   }
}
