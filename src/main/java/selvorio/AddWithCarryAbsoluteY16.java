/*
 * An Operation bound to one Cpu that records seven cycles; fetchJ is evaluated in full before
 * storeA runs, because Java evaluates arguments first.
 */
package selvorio;

/**
 * Hands the value from fetchJ to storeA; cycles is set to 7.
 */
final class AddWithCarryAbsoluteY16
extends Operation {
   private Cpu owner;
   
   AddWithCarryAbsoluteY16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)7;
   }
   
   @Override
   public final void execute() {
      Cpu.storeA(this.owner, Cpu.fetchJ(this.owner));
   }
}
