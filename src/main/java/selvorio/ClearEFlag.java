package selvorio;

final class ClearEFlag
extends Operation {
   private Cpu owner;
   
   ClearEFlag(final Cpu owner) {
      this.owner = owner;
   }
   
   @Override
   public final void execute() {
      // Clears the decimal flag, then calls idle; no other flag is touched.
      this.owner.decimal = false;
      this.owner.idle();
   }
}
