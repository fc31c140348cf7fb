/*
 * Passes the value from readDpX8 to eor8 on the Cpu held in owner, with cycles set to 14.
 */
package selvorio;

/**
 * Operation costing 14 cycles; it has the same target helper as ExclusiveOrStackRelativeIndirectY8 but a different
 * source.
 */
final class ExclusiveOrDirectX8 extends Operation {
    private Cpu owner;

    /**
     * The byte parameter is ignored; the package-visible one-argument constructor below delegates
     * here with 0.
     */
    private ExclusiveOrDirectX8(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 14;
    }

    @Override
    public final void execute() {
        this.owner.eor8(this.owner.readDpX8());
    }

    ExclusiveOrDirectX8(Cpu owner) {
        this(owner, (byte) 0);
    }
}
