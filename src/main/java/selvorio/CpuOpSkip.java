package selvorio;

final class CpuOpSkip extends DualOperation
{
    private Apu apu;
    
    CpuOpSkip(final Apu apu) {
        this.apu = apu;
    }
    
    @Override
    public final void execute() {
        // No cycles are set in the constructor; the only effect is advance(3).
        this.apu.advance(3);
    }
}
