package selvorio;

final class LoadDFromBuffer
extends Operation {
   private Cpu owner;
   
   LoadDFromBuffer(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)6;
   }
   
   @Override
   public final void execute() {
      // Passes the fetchD result to storeA; cycles is set to 6.
      Cpu.storeA(this.owner, Cpu.fetchD(this.owner));
   }
}
