package selvorio;

final class StoreFromAddr
extends Operation {
   private Cpu6502 owner;
   
   StoreFromAddr(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)25;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchA result to storeA; cycles is set to 25.
      Cpu6502.storeA(this.owner, Cpu6502.fetchA(this.owner));
   }
}
