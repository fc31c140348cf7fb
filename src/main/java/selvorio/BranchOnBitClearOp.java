/*
 * Adds three cycles first, then branches only when bit 2 (mask 4) of the zero-page byte it reads
 * is clear.
 */
package selvorio;

final class BranchOnBitClearOp extends DualOperation {
    private Cpu2 cpu;

    BranchOnBitClearOp(Cpu2 c) {
        cpu = c;
        cycles = 31;
        extraCycles = 25;
    }

    @Override
    public final void execute() {
        cpu.addCycles(3);
        cpu.branch((cpu.readZeroPage() & 4) == 0);
    }
}
