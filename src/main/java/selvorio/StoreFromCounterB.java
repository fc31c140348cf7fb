package selvorio;

final class StoreFromCounterB
extends Operation {
   private Cpu6502 owner;
   
   StoreFromCounterB(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)11;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchC result to storeA; cycles is set to 11.
      Cpu6502.storeA(this.owner, Cpu6502.fetchC(this.owner));
   }
}
