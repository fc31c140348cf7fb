package selvorio;

/**
 * A 14-cycle operation that hands access$11200 the accumulator's low byte.
 */
final class ApuStepLo extends Operation
{
    private Cpu6502 cpu;
    
    ApuStepLo(final Cpu6502 cpu) {
        this.cpu = cpu;
        this.cycles = 14;
    }
    
    @Override
    public final void execute() {
        Cpu6502.access$11200(this.cpu, this.cpu.accumulator & 255);
    }
}
