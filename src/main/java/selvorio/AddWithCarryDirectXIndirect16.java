/*
 * Routes the value from the static fetchF into the static storeA for the bound Cpu; the
 * constructor sets eighteen cycles.
 */
package selvorio;

final class AddWithCarryDirectXIndirect16
extends Operation {
   private Cpu owner;
   
   AddWithCarryDirectXIndirect16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)18;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchF result to storeA; cycles is set to 18.
      Cpu.storeA(this.owner, Cpu.fetchF(this.owner));
   }
}
