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
      // pushReturnAddress runs before jumpLong, both with the same fetched target; keep that
      // order.
      this.owner.idleCycles(2);
      final int target = Cpu.fetchO(this.owner);
      this.owner.pushReturnAddress(target);
      this.owner.jumpLong(target);
   }
}
