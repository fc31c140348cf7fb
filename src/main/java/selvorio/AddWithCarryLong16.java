/*
 * The static fetchC result on the bound Cpu is handed to the static storeA; eleven cycles are
 * recorded.
 */
package selvorio;

final class AddWithCarryLong16
extends Operation {
   private Cpu owner;
   
   AddWithCarryLong16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)11;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchC result to storeA; cycles is set to 11.
      Cpu.storeA(this.owner, Cpu.fetchC(this.owner));
   }
}
