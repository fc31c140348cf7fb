package selvorio;

final class NegateFlag
extends Operation {
   private Cpu6502 owner;
   
   NegateFlag(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)-1;
   }
   
   @Override
   public final void execute() {
      Cpu6502.storeA(this.owner, this.owner.readImmediate());
   }
}
