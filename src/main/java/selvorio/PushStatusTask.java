package selvorio;

final class PushStatusTask
extends Operation {
   private Cpu owner;
   
   PushStatusTask(final Cpu owner) {
      this.owner = owner;
      this.cycles = (byte)23;
   }
   
   @Override
   public final void execute() {
      // setDataBank runs before setNZ8, both with the same pulled byte; keep that order.
      this.owner.idleCycles(2);
      final int target = Cpu.fetchO(this.owner);
      this.owner.setDataBank(target);
      this.owner.setNZ8(target);
   }
}
