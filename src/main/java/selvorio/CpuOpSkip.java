/*
 * Does nothing except add three cycles to Cpu2's count.
 */
package selvorio;

final class CpuOpSkip extends DualOperation
{
    private Cpu2 apu;
    
    CpuOpSkip(final Cpu2 apu) {
        this.apu = apu;
    }
    
    @Override
    public final void execute() {
        this.apu.addCycles(3);
    }
}
