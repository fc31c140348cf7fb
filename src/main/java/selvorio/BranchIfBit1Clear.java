/*
 * Adds 3 cycles, reads a zero-page byte and branches when its bit 1 (value 2) is clear. The
 * private constructor sets cycles 31 and extraCycles 24.
 */
package selvorio;

final class BranchIfBit1Clear extends DualOperation {
    private Cpu2 cpu;

    private BranchIfBit1Clear(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 31;
        this.extraCycles = 24;
    }

    @Override
    public final void execute() {
        this.cpu.addCycles(3);
        this.cpu.branch((this.cpu.readZeroPage() & 2) == 0);
    }

    BranchIfBit1Clear(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
