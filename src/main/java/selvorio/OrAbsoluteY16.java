/*
 * An operation bound to one Cpu. Its execute routes the owner through the static Cpu.fetchJ and
 * Cpu.storeB helpers, and its cycle count is seven.
 */
package selvorio;

final class OrAbsoluteY16
extends Operation {
   private Cpu owner;
   
   OrAbsoluteY16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)7;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchJ result to storeB; cycles is set to 7.
      Cpu.storeB(this.owner, Cpu.fetchJ(this.owner));
   }
}
