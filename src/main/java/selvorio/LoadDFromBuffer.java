package selvorio;

final class LoadDFromBuffer
extends Operation {
   private Cpu6502 owner;
   
   LoadDFromBuffer(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchD result to storeA; cycles is set to 6.
      Cpu6502.storeA(this.owner, Cpu6502.fetchD(this.owner));
   }
}
