package selvorio;

final class StoreToAccumulator
extends Operation {
   private Cpu6502 owner;
   
   StoreToAccumulator(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)24;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchL result to storeB; cycles is set to 24.
      Cpu6502.storeB(this.owner, Cpu6502.fetchL(this.owner));
   }
}
