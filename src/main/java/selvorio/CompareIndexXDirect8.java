/*
 * Compares the low byte of X with a direct-page byte read by readDp8, through compare8, which sets
 * N, Z and C from the difference; X is passed by value, so the compare itself cannot change it.
 */
package selvorio;

final class CompareIndexXDirect8 extends Operation {
    private Cpu owner;

    private CompareIndexXDirect8(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 13;
    }

    @Override
    public final void execute() {
        // indexRegister is the first argument to storeRegister, and the helper result is the
        // second.
        this.owner.compare8(this.owner.indexX, this.owner.readDp8());
    }

    CompareIndexXDirect8(Cpu owner) {
        this(owner, (byte) 0);
    }
}
