/*
 * Fetches the operand with static Cpu.fetchQ and hands it to Cpu.storeC, the same consumer
 * SubtractWithCarryDirect8 uses.
 */
package selvorio;

final class SubtractWithCarryDirectIndirectY8
extends Operation {
   private Cpu owner;
   
   SubtractWithCarryDirectIndirectY8(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)19;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchQ result to storeC; cycles is set to 19.
      Cpu.storeC(this.owner, Cpu.fetchQ(this.owner));
   }
}
