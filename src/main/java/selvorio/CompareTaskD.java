package selvorio;

final class CompareTaskD
extends Operation {
   private Cpu6502 owner;
   
   CompareTaskD(final Cpu6502 owner) {
      this.owner = owner;
      this.cycles = (byte)-2;
   }
   
   @Override
   public final void execute() {
      // Compares x with an immediate value from readImmediate.
      this.owner.compare(this.owner.x, this.owner.readImmediate());
   }
}
