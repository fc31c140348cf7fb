package selvorio;

final class ShiftAccumulator
extends Operation {
   private Cpu6502 owner;
   
   ShiftAccumulator(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)19;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchQ result to storeC; cycles is set to 19.
      Cpu6502.storeC(this.owner, Cpu6502.fetchQ(this.owner));
   }
}
