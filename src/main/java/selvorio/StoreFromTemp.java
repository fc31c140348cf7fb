/*
 * Passes the value from Cpu.fetchR to Cpu.storeD, giving both static helpers this operation's Cpu.
 */
package selvorio;

final class StoreFromTemp
extends Operation {
   private Cpu owner;
   
   StoreFromTemp(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)12;
   }
   
   @Override
   public final void execute() {
      Cpu.storeD(this.owner, Cpu.fetchR(this.owner));
   }
}
