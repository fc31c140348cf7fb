package selvorio;

final class ResetAndSetC extends Operation
{
    private Cpu owner;
    
    private ResetAndSetC(final Cpu owner, byte b) {
        this.owner = owner;
        this.cycles = 23;
    }
    
    @Override
    public final void execute() {
        // The idle cycle comes before push8, so the accumulator is pushed after it.
        this.owner.idle();
        this.owner.push8(this.owner.accumulator);
    }
    
    ResetAndSetC(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
