package selvorio;

final class StoreFromMask
extends Operation {
   private Cpu6502 owner;
   
   StoreFromMask(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)24;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchU result to storeC; cycles is set to 24.
      Cpu6502.storeC(this.owner, Cpu6502.fetchU(this.owner));
   }
}
