package selvorio;

final class WriteFromOperand
extends Operation {
   private Cpu6502 owner;
   
   WriteFromOperand(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Compares y with the value returned by readOperand.
      this.owner.compare(this.owner.y, this.owner.readOperand());
   }
}
