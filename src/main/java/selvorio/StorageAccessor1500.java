package selvorio;

final class StorageAccessor1500 extends Operation
{
    private Cpu owner;
    
    private StorageAccessor1500(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 24;
    }
    
    @Override
    public final void execute() {
        // Passes access$1500's value to access$3800; the fixed cost here is 24.
        Cpu.access$3800(this.owner, Cpu.access$1500(this.owner));
    }
    
    StorageAccessor1500(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
