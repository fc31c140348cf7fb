/*
 * Masks with 255 before calling storeDpX8, so an accumulator of 0x34F0 is passed as 0xF0. Cycles
 * are preset to 14.
 */
package selvorio;

/**
 * A 14-cycle operation that hands access$11200 the accumulator's low byte.
 */
final class StoreAccumulatorDirectX8 extends Operation
{
    private Cpu cpu;
    
    StoreAccumulatorDirectX8(final Cpu cpu) {
        this.cpu = cpu;
        this.cycles = 14;
    }
    
    @Override
    public final void execute() {
        this.cpu.storeDpX8(this.cpu.accumulator & 255);
    }
}
