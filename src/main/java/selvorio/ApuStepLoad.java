package selvorio;

final class ApuStepLoad extends Operation
{
    private Cpu cpu;
    
    ApuStepLoad(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 11;
    }
    
    @Override
    public final void execute() {
        // An 11-cycle operation that passes access$7300's result to access$10100.
        this.cpu.ora8(this.cpu.readLong8());
    }
}
