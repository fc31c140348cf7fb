/*
 * Loads Y with the 16-bit value from readDpX16, then sets N and Z from that value.
 */
package selvorio;

final class LoadEFromE
extends Operation {
   private Cpu owner;
   
   LoadEFromE(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)14;
   }
   
   @Override
   public final void execute() {
      this.owner.setNZ16(this.owner.indexY = this.owner.readDpX16());
   }
}
