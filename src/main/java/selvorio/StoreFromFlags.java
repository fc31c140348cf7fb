package selvorio;

final class StoreFromFlags
extends Operation {
   private Cpu6502 owner;
   
   StoreFromFlags(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)21;
   }
   
   @Override
   public final void execute() {
      // Passes the carry flag, not a fetched value, to storeG.
      Cpu6502.storeG(this.owner, this.owner.carry);
   }
}
