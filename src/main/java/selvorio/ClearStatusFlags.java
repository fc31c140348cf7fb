/*
 * Clears processor status flags picked by an operand mask byte. Each set bit clears one flag, and
 * unset bits leave their flags as they were.
 */
package selvorio;

final class ClearStatusFlags
extends Operation {
   private Cpu owner;
   
   ClearStatusFlags(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)3;
   }
   
   @Override
   public final void execute() {
      int flags;
      // Bit map from low to high: carry, zero, IRQ disable, decimal, short index, short
      // accumulator, overflow, negative. For example, mask 0xC3 clears carry, zero, overflow and
      // negative.
      if (((flags = this.owner.fetchByte()) & 0x1) != 0) {
         this.owner.carry = false;
      }
      if ((flags & 0x2) != 0) {
         this.owner.setZeroFlag(false);
      }
      if ((flags & 0x4) != 0) {
         this.owner.irqDisable = false;
      }
      if ((flags & 0x8) != 0) {
         this.owner.decimal = false;
      }
      // the width flags cannot be cleared in emulation mode
      if (!this.owner.emulationMode) {
         if ((flags & 0x10) != 0) {
            this.owner.shortIndex = false;
         }
         if ((flags & 0x20) != 0) {
            this.owner.shortAccumulator = false;
         }
      }
      if ((flags & 0x40) != 0) {
         this.owner.overflow = false;
      }
      if ((flags & 0x80) != 0) {
         this.owner.setNegative(false);
      }
      // updateMode runs after every flag write, so it sees the final flag combination.
      this.owner.idle();
      this.owner.updateMode();
   }
}
