/*
 * Reads an 8-bit operand with readAbsX8 and passes it straight to ora8 on the same Cpu.
 */
package selvorio;

/**
 * Fixed six-cycle operation that feeds one Cpu helper's result straight into another.
 */
final class OrAbsoluteX8 extends Operation {
    private Cpu owner;

    /**
     * The byte argument is never read; the package-level constructor passes zero.
     */
    private OrAbsoluteX8(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 6;
    }

    @Override
    public final void execute() {
        this.owner.ora8(this.owner.readAbsX8());
    }

    OrAbsoluteX8(Cpu owner) {
        this(owner, (byte) 0);
    }
}
