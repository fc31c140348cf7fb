/*
 * Hands the readAbsX16 operand to the bound Cpu's 16-bit adc16 and records a cycle count of six.
 */
package selvorio;

final class AddWithCarryAbsoluteX16
extends Operation {
   private Cpu owner;
   
   AddWithCarryAbsoluteX16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchD result to storeA; cycles is set to 6.
      this.owner.adc16(this.owner.readAbsX16());
   }
}
