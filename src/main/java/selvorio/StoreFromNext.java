package selvorio;

final class StoreFromNext
extends Operation {
   private Cpu6502 owner;
   
   StoreFromNext(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)12;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchI result to storeB; cycles is set to 12.
      Cpu6502.storeB(this.owner, Cpu6502.fetchI(this.owner));
   }
}
