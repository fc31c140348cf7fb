package selvorio;

final class StoreFromCounter
extends Operation {
   private Cpu6502 owner;
   
   StoreFromCounter(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)17;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchE result to storeB; cycles is set to 17.
      Cpu6502.storeB(this.owner, Cpu6502.fetchE(this.owner));
   }
}
