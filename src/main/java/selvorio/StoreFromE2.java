package selvorio;

final class StoreFromE2
extends Operation {
   private Cpu6502 owner;
   
   StoreFromE2(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchD result to storeB; cycles is set to 6.
      Cpu6502.storeB(this.owner, Cpu6502.fetchD(this.owner));
   }
}
