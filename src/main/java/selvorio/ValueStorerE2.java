package selvorio;

final class ValueStorerE2 extends Operation
{
    private Cpu owner;
    
    private ValueStorerE2(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = -1;
    }
    
    @Override
    public final void execute() {
        // Gives the fetched word itself, not the memory it points at, to sbc16.
        this.owner.sbc16(this.owner.fetchWord());
    }
    
    ValueStorerE2(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
