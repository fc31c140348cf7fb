/*
 * Decrements the 16-bit word at the address from addrAbsX in place. N and Z are set from the new
 * value before it is written back.
 */
package selvorio;

final class DecrementIndirect
extends Operation {
   private Cpu owner;
   
   DecrementIndirect(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      final int offset = this.owner.addrAbsX();
      // The mask wraps the result, so 0x0000 minus 1 gives 0xFFFF, not -1.
      final int old = (this.owner.readDataAt16(offset) - 1) & 0xFFFF;
      this.owner.setNZ16(old);
      this.owner.idle();
      this.owner.writeDataAt16(offset, old);
   }
}
