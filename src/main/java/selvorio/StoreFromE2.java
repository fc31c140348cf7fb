package selvorio;

final class StoreFromE2
extends Operation {
   private Cpu owner;
   
   StoreFromE2(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchD result to storeB; cycles is set to 6.
      Cpu.storeB(this.owner, Cpu.fetchD(this.owner));
   }
}
