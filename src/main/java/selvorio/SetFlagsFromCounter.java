package selvorio;

/**
 * Hands the value from fetchJ to storeA; cycles is set to 7.
 */
final class SetFlagsFromCounter
extends Operation {
   private Cpu6502 owner;
   
   SetFlagsFromCounter(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)7;
   }
   
   @Override
   public final void execute() {
      Cpu6502.storeA(this.owner, Cpu6502.fetchJ(this.owner));
   }
}
