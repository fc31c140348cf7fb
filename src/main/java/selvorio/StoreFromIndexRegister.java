package selvorio;

final class StoreFromIndexRegister
extends Operation {
   private Cpu6502 owner;
   
   StoreFromIndexRegister(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchP result to storeD; cycles is set to 6.
      Cpu6502.storeD(this.owner, Cpu6502.fetchP(this.owner));
   }
}
