/*
 * Passes only the accumulator's low byte to Cpu.rotateValue and keeps the high byte. With 0x12AB,
 * 0x1200 stays and 0xAB is rotated.
 */
package selvorio;

final class RotateTask2
extends Operation {
   private Cpu owner;
   
   RotateTask2(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)2;
   }
   
   @Override
   public final void execute() {
      final int value = this.owner.accumulator;
      this.owner.accumulator = ((value & 0xFF00) | Cpu.rotateValue(this.owner, value & 0xFF));
      this.owner.idle();
   }
}
