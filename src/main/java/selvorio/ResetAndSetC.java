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
        // The tick comes before writeOutput, so c is written after one tick.
        this.owner.tick();
        this.owner.writeOutput(this.owner.c);
    }
    
    ResetAndSetC(final Cpu cpu) {
        this(cpu, (byte) 0);
    }
}
