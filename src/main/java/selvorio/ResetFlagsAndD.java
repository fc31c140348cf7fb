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
      // Pushes X as a word after idle; no flags change.
      this.owner.push16(this.owner.indexX);
   }
}
