/*
 * Passes the value from Cpu.fetchI to Cpu.storeA, giving both static helpers this operation's Cpu.
 */
package selvorio;

final class StoreAddressFromPointer
extends Operation {
   private Cpu owner;
   
   StoreAddressFromPointer(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)12;
   }
   
   @Override
   public final void execute() {
      Cpu.storeA(this.owner, Cpu.fetchI(this.owner));
   }
}
