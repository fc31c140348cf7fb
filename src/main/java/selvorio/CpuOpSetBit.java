/*
 * Increments the byte at a fetched zero-page address, wrapping 0xFF to 0, writes it back, sets
 * zero and negative flags from it, and adds four cycles.
 */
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
        final int read = this.apu.readByte(absoluteAddress = this.apu.fetchZeroPageAddress()) + 1;
        this.apu.writeByte(absoluteAddress, read & 0xFF);
        this.apu.setZeroNegative(read & 0xFF);
        this.apu.addCycles(4);
    }
}
