/*
 * Stores through storeSr8 after masking the accumulator with 255, so 0x01FF is passed as 0xFF.
 */
package selvorio;

final class StoreAccumulatorStackRelative8 extends Operation
{
    private Cpu cpu;
    
    StoreAccumulatorStackRelative8(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 24;
    }
    
    @Override
    public final void execute() {
        // A 24-cycle operation that hands access$10500 the accumulator's low byte.
        this.cpu.storeSr8(this.cpu.accumulator & 255);
    }
}
