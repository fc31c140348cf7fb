/*
 * Adds 3 cycles, reads a zero-page byte and branches when its bit 0 is clear. The public
 * constructor delegates to the private one, which sets cycles to 31 and extraCycles to 23.
 */
package selvorio;

final class BranchIfBit0Clear extends DualOperation {
    private Cpu2 cpu;

    private BranchIfBit0Clear(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 31;
        this.extraCycles = 23;
    }

    @Override
    public final void execute() {
        this.cpu.addCycles(3);
        this.cpu.branch((this.cpu.readZeroPage() & 1) == 0);
    }

    BranchIfBit0Clear(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
