package selvorio;

final class StoreFromTemp
extends Operation {
   private Cpu6502 owner;
   
   StoreFromTemp(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)12;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchR result to storeD; cycles is set to 12.
      Cpu6502.storeD(this.owner, Cpu6502.fetchR(this.owner));
   }
}
