package selvorio;

final class CpuOpSetBit extends DualOperation
{
    private Cpu2 apu;
    
    CpuOpSetBit(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 15;
    }
    
    @Override
    public final void execute() {
        final int absoluteAddress;
        // The sum wraps 255 to 0 before being stored and used for the N and Z flags.
        final int read = this.apu.read(absoluteAddress = this.apu.fetchAddress()) + 1;
        this.apu.write(absoluteAddress, read & 0xFF);
        this.apu.setNz(read & 0xFF);
        this.apu.advance(4);
    }
}
