package selvorio;

/**
 * A 7-cycle operation that feeds access$8000's result into access$9900.
 */
final class ApuStepSweep extends Operation
{
    private Cpu6502 cpu;
    
    ApuStepSweep(final Cpu6502 cpu) {
        this.cpu = cpu;
        this.cycles = 7;
    }
    
    @Override
    public final void execute() {
        Cpu6502.access$9900(this.cpu, Cpu6502.access$8000(this.cpu));
    }
}
