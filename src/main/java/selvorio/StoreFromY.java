package selvorio;

final class StoreFromY
extends Operation {
   private Cpu owner;
   
   StoreFromY(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)18;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchF result to storeA; cycles is set to 18.
      Cpu.storeA(this.owner, Cpu.fetchF(this.owner));
   }
}
