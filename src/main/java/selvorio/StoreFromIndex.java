package selvorio;

final class StoreFromIndex
extends Operation {
   private Cpu6502 owner;
   
   StoreFromIndex(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Passes the value from readOperand to storeB; cycles is set to 13.
      Cpu6502.storeB(this.owner, this.owner.readOperand());
   }
}
