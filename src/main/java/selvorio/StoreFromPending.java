package selvorio;

final class StoreFromPending
extends Operation {
   private Cpu6502 owner;
   
   StoreFromPending(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)20;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchS result to storeF; cycles is set to 20.
      Cpu6502.storeF(this.owner, Cpu6502.fetchS(this.owner));
   }
}
