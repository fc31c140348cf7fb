/*
 * An operation bound to one Cpu. Its execute feeds the owner through the static Cpu.fetchL and
 * Cpu.storeB helpers, and its cycle count is 24.
 */
package selvorio;

final class OrStackRelative16
extends Operation {
   private Cpu owner;
   
   OrStackRelative16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)24;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchL result to storeB; cycles is set to 24.
      Cpu.storeB(this.owner, Cpu.fetchL(this.owner));
   }
}
