/*
 * Adds 3 cycles, then calls the static Cpu2.branch with whether bit 6 (mask 64) of the
 * Cpu2.readImmediate byte is set. The private constructor sets cycles 31 and extraCycles 29.
 */
package selvorio;

final class BranchIfBit6Set extends DualOperation {
    private Cpu2 cpu;

    private BranchIfBit6Set(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 31;
        this.extraCycles = 29;
    }

    @Override
    public final void execute() {
        this.cpu.addCycles(3);
        // Branches when bit 6 of the immediate operand is set.
        Cpu2.branch(this.cpu, (Cpu2.readImmediate(this.cpu) & 64) != 0);
    }

    BranchIfBit6Set(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
