/*
 * Pops a byte from the Cpu2 stack into the accumulator and charges four cycles.
 */
package selvorio;

final class PopAccumulator extends DualOperation
{
    private Cpu2 apu;
    
    PopAccumulator(final Cpu2 apu) {
        this.apu = apu;
        // cycles is set to 2 while execute charges 4 through addCycles.
        this.cycles = 2;
    }
    
    @Override
    public final void execute() {
        // Loads the fetched byte as it is; this operation itself never calls setNz.
        this.apu.accumulator = this.apu.popByte();
        this.apu.addCycles(4);
    }
}
