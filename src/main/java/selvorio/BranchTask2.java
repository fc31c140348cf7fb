package selvorio;

/**
 * Adds 3 cycles, then passes a Cpu2 helper the condition that bit 4 (mask 16) of a value from
 * another Cpu2 helper is clear.
 */
final class BranchTask2 extends DualOperation {
    private Cpu2 owner;

    private BranchTask2(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 31;
        this.extraCycles = 27;
    }

    @Override
    public final void execute() {
        this.owner.addCycles(3);
        // A value of 0x10 gives false and 0x00 gives true.
        Cpu2.access$4800(this.owner, (Cpu2.access$2500(this.owner) & 16) == 0);
    }

    BranchTask2(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
