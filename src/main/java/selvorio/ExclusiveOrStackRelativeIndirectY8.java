/*
 * Passes the value read by readSrIndY8 to eor8 on the Cpu held in owner, with cycles set to 25.
 */
package selvorio;

/**
 * Operation costing 25 cycles; execute hands one Cpu helper's result to another.
 */
final class ExclusiveOrStackRelativeIndirectY8 extends Operation {
    private Cpu owner;

    /**
     * The byte parameter is unused; the package constructor at the end delegates here with 0.
     */
    private ExclusiveOrStackRelativeIndirectY8(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 25;
    }

    @Override
    public final void execute() {
        this.owner.eor8(this.owner.readSrIndY8());
    }

    ExclusiveOrStackRelativeIndirectY8(Cpu owner) {
        this(owner, (byte) 0);
    }
}
