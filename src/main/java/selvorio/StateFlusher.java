package selvorio;

final class StateFlusher extends Operation
{
    private Cpu owner;
    
    private StateFlusher(final Cpu owner, byte b) {
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
        // Two idle cycles, then P, PC and PB are pulled; decrementDepth always runs last.
        this.owner.idleCycles(2);
        this.owner.pullStatus();
        this.owner.jumpTo(this.owner.pull16());
        this.owner.setProgramBank(this.owner.pull8());
        this.owner.decrementDepth();
    }
    
    StateFlusher(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
