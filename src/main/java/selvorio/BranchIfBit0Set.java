/*
 * Adds 3 cycles first, then calls the static Cpu2.branch with whether bit 0 of the
 * Cpu2.readImmediate byte is set. The delegated private constructor fixes the timing at 31 and 23.
 */
package selvorio;

final class BranchIfBit0Set extends DualOperation {
    private Cpu2 cpu;

    private BranchIfBit0Set(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 31;
        this.extraCycles = 23;
    }

    @Override
    public final void execute() {
        this.cpu.addCycles(3);
        // Branches when bit 0 of the immediate operand is set.
        Cpu2.branch(this.cpu, (Cpu2.readImmediate(this.cpu) & 1) != 0);
    }

    BranchIfBit0Set(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
