package selvorio;

final class StoreFromSum
extends Operation {
   private Cpu owner;
   
   StoreFromSum(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchT result to storeC; cycles is set to 13.
      Cpu.storeC(this.owner, Cpu.fetchT(this.owner));
   }
}
