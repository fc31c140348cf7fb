/*
 * Passes the value from Cpu.fetchS to Cpu.storeF, giving both static helpers this operation's Cpu.
 */
package selvorio;

final class StoreFromPending
extends Operation {
   private Cpu owner;
   
   StoreFromPending(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)20;
   }
   
   @Override
   public final void execute() {
      Cpu.storeF(this.owner, Cpu.fetchS(this.owner));
   }
}
