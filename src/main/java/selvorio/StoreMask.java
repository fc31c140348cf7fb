package selvorio;

final class StoreMask
extends Operation {
   private Cpu6502 owner;
   
   StoreMask(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)17;
   }
   
   @Override
   public final void execute() {
      // Only the accumulator's low byte is passed: 0x1234 gives 0x34.
      Cpu6502.storeH(this.owner, this.owner.accumulator & 0xFF);
   }
}
