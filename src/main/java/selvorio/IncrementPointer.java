package selvorio;

final class IncrementPointer
extends Operation {
   private Cpu owner;
   
   IncrementPointer(final Cpu owner) {
      this.owner = owner;
   }
   
   @Override
   public final void execute() {
      // Copies y into x, then sets N and Z from the copied value.
      this.owner.updateNZ(this.owner.x = this.owner.y);
      this.owner.idle();
   }
}
