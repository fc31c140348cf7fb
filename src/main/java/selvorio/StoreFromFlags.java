/*
 * Passes the current carry flag, as a boolean, to Cpu.storeG. No flag is changed here.
 */
package selvorio;

final class StoreFromFlags
extends Operation {
   private Cpu owner;
   
   StoreFromFlags(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)21;
   }
   
   @Override
   public final void execute() {
      Cpu.storeG(this.owner, this.owner.carry);
   }
}
