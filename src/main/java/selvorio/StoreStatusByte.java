package selvorio;

final class StoreStatusByte
extends Operation {
   private Cpu6502 owner;
   
   StoreStatusByte(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)-1;
   }
   
   @Override
   public final void execute() {
      // Passes one immediate byte to storeC; cycles is set to -1.
      Cpu6502.storeC(this.owner, this.owner.readImmediateByte());
   }
}
