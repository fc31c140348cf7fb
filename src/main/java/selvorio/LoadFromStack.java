package selvorio;

final class LoadFromStack
extends Operation {
   private Cpu6502 owner;
   
   LoadFromStack(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)5;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchB result to storeA; cycles is set to 5.
      Cpu6502.storeA(this.owner, Cpu6502.fetchB(this.owner));
   }
}
