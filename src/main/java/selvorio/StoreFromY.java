package selvorio;

final class StoreFromY
extends Operation {
   private Cpu6502 owner;
   
   StoreFromY(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)18;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchF result to storeA; cycles is set to 18.
      Cpu6502.storeA(this.owner, Cpu6502.fetchF(this.owner));
   }
}
