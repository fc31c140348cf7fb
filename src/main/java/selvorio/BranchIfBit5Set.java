/*
 * Branches when bit 5 (0x20) of a zero-page byte is set, after adding 3 cycles. Cycles are 31,
 * with 28 extra cycles.
 */
package selvorio;

final class BranchIfBit5Set extends DualOperation
{
    private Cpu2 apu;
    
    BranchIfBit5Set(final Cpu2 apu) {
        this.apu = apu;
        this.cycles = 31;
        this.extraCycles = 28;
    }
    
    @Override
    public final void execute() {
        // advance(3) runs before access$2500 is read; its bit 5 goes to access$4800.
        this.apu.addCycles(3);
        this.apu.branch((this.apu.readZeroPage() & 0x20) != 0);
    }
}
