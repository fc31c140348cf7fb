package selvorio;

/**
 * A 7-cycle operation that feeds access$8000's result into access$9900.
 */
final class ApuStepSweep extends Operation
{
    private Cpu cpu;
    
    ApuStepSweep(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 7;
    }
    
    @Override
    public final void execute() {
        Cpu.access$9900(this.cpu, Cpu.access$8000(this.cpu));
    }
}
