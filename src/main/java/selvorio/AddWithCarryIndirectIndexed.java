/*
 * A Cpu2 operation whose execute sets the accumulator to what access$2300 returns for the
 * accumulator and the access$3100 value, then charges six cycles.
 */
package selvorio;

final class AddWithCarryIndirectIndexed extends DualOperation {
    private Cpu2 owner;

    private AddWithCarryIndirectIndexed(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 2;
        this.extraCycles = 19;
    }

    @Override
    public final void execute() {
        // Combines the accumulator with a helper value through the same helper that the Or, Xor
        // and Add tasks use.
        this.owner.accumulator = Cpu2.access$2300(this.owner, this.owner.accumulator, Cpu2.access$3100(this.owner));
        this.owner.addCycles(6);
    }

    /**
     * Forwards to the private constructor with a byte argument that it ignores.
     */
    AddWithCarryIndirectIndexed(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
