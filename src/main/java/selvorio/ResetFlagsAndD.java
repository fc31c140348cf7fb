package selvorio;

final class ResetFlagsAndD
extends Operation {
   private Cpu owner;
   
   ResetFlagsAndD(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)23;
   }
   
   @Override
   public final void execute() {
      this.owner.idle();
      // Copies x into the stack pointer after idle; updateNZ is not called.
      this.owner.setStackPointer(this.owner.x);
   }
}
