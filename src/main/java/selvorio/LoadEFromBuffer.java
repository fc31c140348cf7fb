/*
 * Loads Y with the 16-bit value from readAbsX16, then sets N and Z from that value.
 */
package selvorio;

final class LoadEFromBuffer
extends Operation {
   private Cpu owner;
   
   LoadEFromBuffer(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      this.owner.setNZ16(this.owner.indexY = this.owner.readAbsX16());
   }
}
