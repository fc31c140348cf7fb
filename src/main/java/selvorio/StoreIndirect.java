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
      // Passes the 16-bit dp operand to storeA; cycles is set to 13.
      Cpu.storeA(this.owner, this.owner.readDp16());
   }
}
