package selvorio;

final class LoadEFromStack
extends Operation {
   private Cpu6502 owner;
   
   LoadEFromStack(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)5;
   }
   
   @Override
   public final void execute() {
      // Loads y from fetchB and sets N and Z from the loaded value.
      this.owner.updateNZ(this.owner.y = Cpu6502.fetchB(this.owner));
   }
}
