package selvorio;

final class LoadDFromStack
extends Operation {
   private Cpu owner;
   
   LoadDFromStack(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)5;
   }
   
   @Override
   public final void execute() {
      // Loads x from fetchB and sets N and Z from the loaded value.
      this.owner.updateNZ(this.owner.x = Cpu.fetchB(this.owner));
   }
}
