package selvorio;

final class StoreFromX
extends Operation {
   private Cpu owner;
   
   StoreFromX(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)16;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchH result to storeA; cycles is set to 16.
      Cpu.storeA(this.owner, Cpu.fetchH(this.owner));
   }
}
