package selvorio;

final class UpdaterC extends Operation
{
    private Cpu owner;
    
    private UpdaterC(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 2;
    }
    
    @Override
    public final void execute() {
        // c is rewritten through access$4600 before the tick, as in RegisterSwapper.
        this.owner.c = Cpu.access$4600(this.owner, this.owner.c);
        this.owner.tick();
    }
    
    UpdaterC(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
