package selvorio;

final class TransferIToD
extends Operation {
   private Cpu owner;
   
   TransferIToD(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Loads x from the dp operand and sets N and Z from the loaded value.
      this.owner.setNZ16(this.owner.indexX = this.owner.readDp16());
   }
}
