/*
 * An operation bound to one Cpu. Its execute pairs the static Cpu.fetchE and Cpu.storeB helpers on
 * the owner, and its cycle count is fixed at 17.
 */
package selvorio;

final class OrDirectIndirectLong16
extends Operation {
   private Cpu owner;
   
   OrDirectIndirectLong16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)17;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchE result to storeB; cycles is set to 17.
      Cpu.storeB(this.owner, Cpu.fetchE(this.owner));
   }
}
