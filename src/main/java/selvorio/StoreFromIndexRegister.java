/*
 * Passes the value from Cpu.fetchP to Cpu.storeD, giving both static helpers this operation's Cpu.
 */
package selvorio;

final class StoreFromIndexRegister
extends Operation {
   private Cpu owner;
   
   StoreFromIndexRegister(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      Cpu.storeD(this.owner, Cpu.fetchP(this.owner));
   }
}
