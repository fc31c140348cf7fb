/*
 * Sets processor status flags picked by an operand mask byte, using the same bit-to-flag map as
 * ClearStatusFlags. Unset bits change nothing.
 */
package selvorio;

final class SetStatusFlags
extends Operation {
   private Cpu owner;
   
   SetStatusFlags(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)3;
   }
   
   @Override
   public final void execute() {
      int flags;
      if (((flags = this.owner.fetchByte()) & 0x1) != 0) {
         this.owner.carry = true;
      }
      if ((flags & 0x2) != 0) {
         this.owner.setZeroFlag(true);
      }
      if ((flags & 0x4) != 0) {
         this.owner.irqDisable = true;
      }
      if ((flags & 0x8) != 0) {
         this.owner.decimal = true;
      }
      if ((flags & 0x10) != 0) {
         // switching to 8-bit index registers drops their high bytes
         this.owner.shortIndex = true;
         // For example, X = 0x1234 becomes 0x0034. This bit is applied even in emulation mode.
         this.owner.indexX &= 0xFF;
         this.owner.indexY &= 0xFF;
      }
      if ((flags & 0x20) != 0) {
         this.owner.shortAccumulator = true;
      }
      if ((flags & 0x40) != 0) {
         this.owner.overflow = true;
      }
      if ((flags & 0x80) != 0) {
         this.owner.setNegative(true);
      }
      // updateMode runs last, so it sees every flag written above.
      this.owner.idle();
      this.owner.updateMode();
   }
}
