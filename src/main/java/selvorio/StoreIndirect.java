package selvorio;

final class StoreIndirect
extends Operation {
   private Cpu owner;
   
   StoreIndirect(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Passes the value from readOperand to storeA; cycles is set to 13.
      Cpu.storeA(this.owner, this.owner.readOperand());
   }
}
