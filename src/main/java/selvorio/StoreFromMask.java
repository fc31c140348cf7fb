/*
 * Passes the value from Cpu.fetchU to Cpu.storeC, giving both static helpers this operation's Cpu.
 */
package selvorio;

final class StoreFromMask
extends Operation {
   private Cpu owner;
   
   StoreFromMask(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)24;
   }
   
   @Override
   public final void execute() {
      Cpu.storeC(this.owner, Cpu.fetchU(this.owner));
   }
}
