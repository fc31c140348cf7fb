/*
 * The static fetchK runs first, and its value goes to the static storeA on the same Cpu; fourteen
 * cycles are recorded.
 */
package selvorio;

final class AddWithCarryDirectX16
extends Operation {
   private Cpu owner;
   
   AddWithCarryDirectX16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)14;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchK result to storeA; cycles is set to 14.
      Cpu.storeA(this.owner, Cpu.fetchK(this.owner));
   }
}
