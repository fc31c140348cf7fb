/*
 * Each execute calls the static fetchG on the owning Cpu and passes what it returns to the static
 * storeA; the stored count is 19.
 */
package selvorio;

final class AddWithCarryDirectIndirectY16
extends Operation {
   private Cpu owner;
   
   AddWithCarryDirectIndirectY16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)19;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchG result to storeA; cycles is set to 19.
      Cpu.storeA(this.owner, Cpu.fetchG(this.owner));
   }
}
