package selvorio;

final class CpuOpLoadAcc extends DualOperation
{
    private Apu apu;
    
    CpuOpLoadAcc(final Apu apu) {
        this.apu = apu;
        this.cycles = 2;
    }
    
    @Override
    public final void execute() {
        // Loads the fetched byte as it is; this operation itself never calls setNz.
        this.apu.accumulator = this.apu.fetchByte();
        this.apu.advance(4);
    }
}
