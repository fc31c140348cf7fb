package selvorio;

final class StoreFromX
extends Operation {
   private Cpu6502 owner;
   
   StoreFromX(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)16;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchH result to storeA; cycles is set to 16.
      Cpu6502.storeA(this.owner, Cpu6502.fetchH(this.owner));
   }
}
