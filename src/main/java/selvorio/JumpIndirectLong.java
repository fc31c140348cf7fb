/*
 * Fetches a long target with the static Cpu.fetchN and splits it into a 16-bit jump target and a
 * program bank; cycles is set to 9.
 */
package selvorio;

final class JumpIndirectLong
extends Operation {
   private Cpu owner;
   
   JumpIndirectLong(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)9;
   }
   
   @Override
   public final void execute() {
      // Low 16 bits go to pc and the rest to the program bank: 0x12ABCD gives 0xABCD and 0x12.
      final int target = Cpu.fetchN(this.owner);
      this.owner.jumpTo(target & 0xFFFF);
      // Shifting by 16 keeps every bit above the low word, so the bank gets all the high bits
      // fetchN returns.
      this.owner.setProgramBank(target >> 16);
   }
}
