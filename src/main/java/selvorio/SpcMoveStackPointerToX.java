/*
 * A Cpu2 transfer from the stack pointer to X. Cycles are preset to 3 with 6 extra, and execute
 * adds 2 more. The private constructor never reads its byte parameter.
 */
package selvorio;

final class SpcMoveStackPointerToX extends DualOperation {
    private Cpu2 owner;

    private SpcMoveStackPointerToX(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 3;
        this.extraCycles = 6;
    }

    @Override
    public final void execute() {
        // indexX receives stackPointer unchanged, and flags follow that value.
        this.owner.setZeroNegative(this.owner.indexX = this.owner.stackPointer);
        this.owner.addCycles(2);
    }

    SpcMoveStackPointerToX(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
