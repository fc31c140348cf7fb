/*
 * Runs the Cpu's 16-bit adc16 on the operand from readAbs16 each time execute is called, and
 * records a cycle count of five.
 */
package selvorio;

final class AddWithCarryAbsolute16
extends Operation {
   private Cpu owner;
   
   AddWithCarryAbsolute16(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)5;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchB result to storeA; cycles is set to 5.
      this.owner.adc16(this.owner.readAbs16());
   }
}
