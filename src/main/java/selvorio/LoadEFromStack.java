/*
 * Loads Y with the 16-bit value from readAbs16, then sets N and Z from that value.
 */
package selvorio;

final class LoadEFromStack
extends Operation {
   private Cpu owner;
   
   LoadEFromStack(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)5;
   }
   
   @Override
   public final void execute() {
      this.owner.setNZ16(this.owner.indexY = this.owner.readAbs16());
   }
}
