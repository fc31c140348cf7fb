/*
 * Decrements the 16-bit word at the direct-page address from addrDp in place. N and Z are set from
 * the new value before the write.
 */
package selvorio;

final class DecrementMemory
extends Operation {
   private Cpu owner;
   
   DecrementMemory(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      final int offset = this.owner.addrDp();
      // The mask wraps the result, so 0x0000 minus 1 gives 0xFFFF.
      final int old = (this.owner.readDirectAt16(offset) - 1) & 0xFFFF;
      this.owner.setNZ16(old);
      this.owner.idle();
      this.owner.writeDirectAt16(offset, old);
   }
}
