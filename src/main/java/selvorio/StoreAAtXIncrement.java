/*
 * Stores the Cpu2 accumulator at the address returned by addressAtXIncrement. Presets are 22
 * cycles and 2 extra. The accumulator is read into a local before addressAtXIncrement is called.
 */
package selvorio;

final class StoreAAtXIncrement extends DualOperation
{
    private Cpu2 apu;
    
    StoreAAtXIncrement(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 22;
        this.extraCycles = 2;
    }
    
    @Override
    public final void execute() {
        // Stores the accumulator at an absolute address; flags stay unchanged.
        final int accumulator = this.apu.accumulator;
        this.apu.writeByte(this.apu.addressAtXIncrement(), accumulator);
        this.apu.addCycles(4);
    }
}
