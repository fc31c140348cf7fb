package selvorio;

final class StoreAddressFromPointer
extends Operation {
   private Cpu6502 owner;
   
   StoreAddressFromPointer(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)12;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchI result to storeA; cycles is set to 12.
      Cpu6502.storeA(this.owner, Cpu6502.fetchI(this.owner));
   }
}
