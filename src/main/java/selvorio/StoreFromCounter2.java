package selvorio;

final class StoreFromCounter2
extends Operation {
   private Cpu6502 owner;
   
   StoreFromCounter2(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)7;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchJ result to storeB; cycles is set to 7.
      Cpu6502.storeB(this.owner, Cpu6502.fetchJ(this.owner));
   }
}
