/*
 * Loads X with the 16-bit value from readAbsY16, then sets N and Z from that value.
 */
package selvorio;

final class LoadDFromCounter
extends Operation {
   private Cpu owner;
   
   LoadDFromCounter(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)7;
   }
   
   @Override
   public final void execute() {
      this.owner.setNZ16(this.owner.indexX = this.owner.readAbsY16());
   }
}
