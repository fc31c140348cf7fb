package selvorio;

final class StoreFromSum
extends Operation {
   private Cpu6502 owner;
   
   StoreFromSum(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchT result to storeC; cycles is set to 13.
      Cpu6502.storeC(this.owner, Cpu6502.fetchT(this.owner));
   }
}
