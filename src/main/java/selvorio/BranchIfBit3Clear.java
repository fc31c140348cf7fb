/*
 * Adds 3 cycles, then tests a zero-page byte. The class sets cycles 31 and extraCycles 26 directly
 * in its single constructor.
 */
package selvorio;

final class BranchIfBit3Clear extends DualOperation {
    private Cpu2 cpu;

    BranchIfBit3Clear(Cpu2 c) {
        cpu = c;
        cycles = 31;
        extraCycles = 26;
    }

    @Override
    public final void execute() {
        cpu.addCycles(3);
        // Branches only when bit 3 (value 8) of the zero-page byte is clear.
        cpu.branch((cpu.readZeroPage() & 8) == 0);
    }
}
