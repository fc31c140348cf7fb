/*
 * On each execute, the static fetchH is called on the bound Cpu and its value is handed to the
 * static storeA; sixteen cycles are recorded.
 */
package selvorio;

final class AddWithCarryDirectIndirect16
extends Operation {
   private Cpu owner;
   
   AddWithCarryDirectIndirect16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)16;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchH result to storeA; cycles is set to 16.
      Cpu.storeA(this.owner, Cpu.fetchH(this.owner));
   }
}
