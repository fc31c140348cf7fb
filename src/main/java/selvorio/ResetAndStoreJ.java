package selvorio;

final class ResetAndStoreJ extends Operation
{
    private Cpu owner;
    
    private ResetAndStoreJ(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 23;
    }
    
    @Override
    public final void execute() {
        // The tick runs before latch is passed on to access$4200.
        this.owner.tick();
        Cpu.access$4200(this.owner, this.owner.latch);
    }
    
    ResetAndStoreJ(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
