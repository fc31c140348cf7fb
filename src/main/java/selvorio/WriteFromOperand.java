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
      // Compares y with the 16-bit dp operand.
      this.owner.compare16(this.owner.indexY, this.owner.readDp16());
   }
}
