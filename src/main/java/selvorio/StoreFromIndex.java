package selvorio;

final class StoreFromIndex
extends Operation {
   private Cpu owner;
   
   StoreFromIndex(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Passes the 16-bit dp operand to storeB; cycles is set to 13.
      Cpu.storeB(this.owner, this.owner.readDp16());
   }
}
