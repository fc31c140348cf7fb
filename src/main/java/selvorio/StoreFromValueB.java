package selvorio;

final class StoreFromValueB
extends Operation {
   private Cpu owner;
   
   StoreFromValueB(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)19;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchG result to storeA; cycles is set to 19.
      Cpu.storeA(this.owner, Cpu.fetchG(this.owner));
   }
}
