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
      this.owner.setNZ16(this.owner.indexX = this.owner.indexY);
      this.owner.idle();
   }
}
