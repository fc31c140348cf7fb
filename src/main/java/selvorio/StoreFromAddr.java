/*
 * Passes the value from Cpu.fetchA to Cpu.storeA, giving both static helpers this operation's Cpu.
 */
package selvorio;

final class StoreFromAddr
extends Operation {
   private Cpu owner;
   
   StoreFromAddr(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)25;
   }
   
   @Override
   public final void execute() {
      Cpu.storeA(this.owner, Cpu.fetchA(this.owner));
   }
}
