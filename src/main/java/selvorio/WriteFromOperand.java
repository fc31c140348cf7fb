package selvorio;

final class WriteFromOperand
extends Operation {
   private Cpu owner;
   
   WriteFromOperand(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Compares y with the value returned by readOperand.
      this.owner.compare(this.owner.y, this.owner.readOperand());
   }
}
