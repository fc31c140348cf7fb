/*
 * Adds three cycles first, then branches only when bit 4 (mask 16) of the zero-page byte it reads
 * is set.
 */
package selvorio;

final class BranchOnBitSetOp extends DualOperation {
    private Cpu2 cpu;

    BranchOnBitSetOp(Cpu2 c) {
        cpu = c;
        cycles = 31;
        extraCycles = 27;
    }

    @Override
    public final void execute() {
        cpu.addCycles(3);
        cpu.branch((cpu.readZeroPage() & 16) != 0);
    }
}
