/*
 * Reads an operand with static Cpu.fetchT and passes it to static Cpu.storeC, and nothing else
 * runs.
 */
package selvorio;

final class SubtractWithCarryDirect8
extends Operation {
   private Cpu owner;
   
   SubtractWithCarryDirect8(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)13;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchT result to storeC; cycles is set to 13.
      Cpu.storeC(this.owner, Cpu.fetchT(this.owner));
   }
}
