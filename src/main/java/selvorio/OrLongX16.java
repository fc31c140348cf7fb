/*
 * An operation bound to one Cpu. Its execute passes the owner through the static Cpu.fetchI and
 * Cpu.storeB helpers, and its cycle count is 12.
 */
package selvorio;

final class OrLongX16
extends Operation {
   private Cpu owner;
   
   OrLongX16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)12;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchI result to storeB; cycles is set to 12.
      Cpu.storeB(this.owner, Cpu.fetchI(this.owner));
   }
}
