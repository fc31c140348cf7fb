/*
 * Stores the Cpu2 accumulator through the address from fetchZeroPageXIndirectAddress. Java
 * evaluates arguments left to right, so the address is fetched before the accumulator is read.
 * Presets are 18 cycles and 2 extra.
 */
package selvorio;

final class StoreAIndexedIndirect extends DualOperation
{
    private Cpu2 apu;
    
    StoreAIndexedIndirect(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 18;
        this.extraCycles = 2;
    }
    
    @Override
    public final void execute() {
        final int accumulator;
        final int indirectAddress;
        // Writes the accumulator to the indirect address, then advances by 7; no flags change.
        this.apu.writeByte(indirectAddress = this.apu.fetchZeroPageXIndirectAddress(), accumulator = this.apu.accumulator);
        this.apu.addCycles(7);
    }
}
