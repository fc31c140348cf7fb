/*
 * An operation bound to one Cpu. Its execute passes its owner to the static Cpu.fetchD and
 * Cpu.storeB helpers, and its cycle count is fixed at six.
 */
package selvorio;

final class OrAbsoluteX16
extends Operation {
   private Cpu owner;
   
   OrAbsoluteX16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchD result to storeB; cycles is set to 6.
      Cpu.storeB(this.owner, Cpu.fetchD(this.owner));
   }
}
