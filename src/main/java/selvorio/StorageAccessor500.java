package selvorio;

final class StorageAccessor500 extends Operation
{
    private Cpu owner;
    
    private StorageAccessor500(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 17;
    }
    
    @Override
    public final void execute() {
        // Same pattern as the other accessors, with access$500 as the source value.
        Cpu.access$3800(this.owner, Cpu.access$500(this.owner));
    }
    
    StorageAccessor500(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
