/*
 * Adds 3 cycles, then calls the static Cpu2.branch with whether bit 1 (value 2) of the
 * Cpu2.readImmediate byte is set. The delegated private constructor sets cycles 31 and extraCycles
 * 24.
 */
package selvorio;

final class BranchIfBit1Set extends DualOperation {
    private Cpu2 cpu;

    private BranchIfBit1Set(Cpu2 cpu, byte unused) {
        this.cpu = cpu;
        this.cycles = 31;
        this.extraCycles = 24;
    }

    @Override
    public final void execute() {
        this.cpu.addCycles(3);
        // Tests bit 1 of the immediate operand, not the CPU zero field.
        Cpu2.branch(this.cpu, (Cpu2.readImmediate(this.cpu) & 2) != 0);
    }

    BranchIfBit1Set(Cpu2 cpu) {
        this(cpu, (byte) 0);
    }
}
