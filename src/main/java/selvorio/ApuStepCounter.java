package selvorio;

/**
 * A 17-cycle operation that passes access$7500's result to access$8600.
 */
final class ApuStepCounter extends Operation
{
    private Cpu6502 cpu;
    
    ApuStepCounter(final Cpu6502 cpu) {
        this.cpu = cpu;
        this.cycles = 17;
    }
    
    @Override
    public final void execute() {
        Cpu6502.access$8600(this.cpu, Cpu6502.access$7500(this.cpu));
    }
}
