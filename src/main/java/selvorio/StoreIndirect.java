package selvorio;

final class StoreIndirect
extends Operation {
   private Cpu6502 owner;
   
   StoreIndirect(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Passes the value from readOperand to storeA; cycles is set to 13.
      Cpu6502.storeA(this.owner, this.owner.readOperand());
   }
}
