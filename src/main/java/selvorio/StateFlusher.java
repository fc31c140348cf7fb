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
        Cpu.access$5100(this.owner);
        this.owner.jumpTo(Cpu.access$4900(this.owner));
        this.owner.setProgramBank(Cpu.access$5000(this.owner));
        this.owner.decrementDepth();
    }
    
    StateFlusher(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
