/*
 * Compares the Y index register against the 16-bit operand word fetched after the opcode, passing
 * both to compare16.
 */
package selvorio;

final class CompareWithIndex
extends Operation {
   private Cpu owner;
   
   CompareWithIndex(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)-2;
   }
   
   @Override
   public final void execute() {
      this.owner.compare16(this.owner.indexY, this.owner.fetchWord());
   }
}
