package selvorio;

final class StoreFromRegisterY
extends Operation {
   private Cpu6502 owner;
   
   StoreFromRegisterY(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchP result to storeE; cycles is set to 6.
      Cpu6502.storeE(this.owner, Cpu6502.fetchP(this.owner));
   }
}
