package selvorio;

final class ValueStorerE2Current extends Operation
{
    private Cpu owner;
    
    private ValueStorerE2Current(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 5;
    }
    
    @Override
    public final void execute() {
        // Jumps to the fetched word directly; no memory read is made at that address.
        this.owner.jumpTo(this.owner.fetchWord());
    }
    
    ValueStorerE2Current(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
