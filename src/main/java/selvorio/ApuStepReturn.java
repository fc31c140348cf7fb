package selvorio;

final class ApuStepReturn extends Operation
{
    private Cpu cpu;
    
    ApuStepReturn(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 24;
    }
    
    @Override
    public final void execute() {
        // A 24-cycle operation that hands access$10500 the accumulator's low byte.
        this.cpu.storeSr8(this.cpu.accumulator & 255);
    }
}
