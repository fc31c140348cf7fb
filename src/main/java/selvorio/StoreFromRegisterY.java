/*
 * Passes the value from Cpu.fetchP to Cpu.storeE, giving both static helpers this operation's Cpu.
 */
package selvorio;

final class StoreFromRegisterY
extends Operation {
   private Cpu owner;
   
   StoreFromRegisterY(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      Cpu.storeE(this.owner, Cpu.fetchP(this.owner));
   }
}
