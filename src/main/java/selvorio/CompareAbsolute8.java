/*
 * Reads an absolute byte with readAbs8 and passes it to cmp8 for an 8-bit compare on Cpu. The
 * private constructor sets the cost to 5 cycles.
 */
package selvorio;

final class CompareAbsolute8 extends Operation {
    private Cpu owner;

    private CompareAbsolute8(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 5;
    }

    @Override
    public final void execute() {
        // Same source helper as IndexLoadTask, but the value goes to a different helper.
        this.owner.cmp8(this.owner.readAbs8());
    }

    CompareAbsolute8(Cpu owner) {
        this(owner, (byte) 0);
    }
}
