package selvorio;

final class StoreFromE
extends Operation {
   private Cpu6502 owner;
   
   StoreFromE(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)14;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchK result to storeA; cycles is set to 14.
      Cpu6502.storeA(this.owner, Cpu6502.fetchK(this.owner));
   }
}
