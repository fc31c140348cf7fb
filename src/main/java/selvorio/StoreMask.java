/*
 * Passes only the accumulator's low byte to Cpu.storeH. For example, 0x12AB passes 0xAB.
 */
package selvorio;

final class StoreMask
extends Operation {
   private Cpu owner;
   
   StoreMask(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)17;
   }
   
   @Override
   public final void execute() {
      Cpu.storeH(this.owner, this.owner.accumulator & 0xFF);
   }
}
