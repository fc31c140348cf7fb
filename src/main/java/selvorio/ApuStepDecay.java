package selvorio;

final class ApuStepDecay extends Operation
{
    private Cpu6502 cpu;
    
    ApuStepDecay(final Cpu6502 cpu) {
        this.cpu = cpu;
        this.cycles = 14;
    }
    
    @Override
    public final void execute() {
        // A 14-cycle operation that feeds access$8400's result into access$9900.
        Cpu6502.access$9900(this.cpu, Cpu6502.access$8400(this.cpu));
    }
}
