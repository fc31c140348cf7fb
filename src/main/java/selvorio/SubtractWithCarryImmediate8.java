/*
 * Pulls one byte with fetchByte for Cpu.storeC, the same consumer the Direct8 and DirectIndirectY8
 * subtract operations use.
 */
package selvorio;

final class SubtractWithCarryImmediate8
extends Operation {
   private Cpu owner;
   
   SubtractWithCarryImmediate8(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)-1;
   }
   
   @Override
   public final void execute() {
      // Passes one immediate byte to storeC; cycles is set to -1.
      Cpu.storeC(this.owner, this.owner.fetchByte());
   }
}
