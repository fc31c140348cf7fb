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
        // The accumulator is shifted right (lsr16) before the idle cycle, as in RegisterSwapper.
        this.owner.accumulator = this.owner.lsr16(this.owner.accumulator);
        this.owner.idle();
    }
    
    UpdaterC(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
