package selvorio;

final class StateFlusher extends Operation
{
    private Cpu owner;
    
    private StateFlusher(final Cpu owner, byte b) {
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
        // Mode 2 is set before the jump and status update; complete always runs last.
        this.owner.setMode(2);
        Cpu.access$5100(this.owner);
        this.owner.jump(Cpu.access$4900(this.owner));
        this.owner.setStatus(Cpu.access$5000(this.owner));
        this.owner.complete();
    }
    
    StateFlusher(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
