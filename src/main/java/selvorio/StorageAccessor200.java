package selvorio;

final class StorageAccessor200 extends Operation
{
    private Cpu owner;
    
    private StorageAccessor200(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 5;
    }
    
    @Override
    public final void execute() {
        // Passes access$200's result to access$3800 at a fixed cost of 5.
        this.owner.sbc16(this.owner.readAbs16());
    }
    
    StorageAccessor200(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
