package selvorio;

final class StoreFromValueB
extends Operation {
   private Cpu6502 owner;
   
   StoreFromValueB(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)19;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchG result to storeA; cycles is set to 19.
      Cpu6502.storeA(this.owner, Cpu6502.fetchG(this.owner));
   }
}
