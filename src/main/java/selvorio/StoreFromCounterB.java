package selvorio;

final class StoreFromCounterB
extends Operation {
   private Cpu owner;
   
   StoreFromCounterB(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)11;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchC result to storeA; cycles is set to 11.
      Cpu.storeA(this.owner, Cpu.fetchC(this.owner));
   }
}
