/*
 * Decrements the owner Cpu2's accumulator within 8 bits, sets the zero and negative flags from the
 * new value and adds 2 cycles.
 */
package selvorio;

final class DecrementRegisterTask extends DualOperation {
    private Cpu2 owner;

    private DecrementRegisterTask(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 2;
    }

    @Override
    public final void execute() {
        // Precedence makes this (accumulator - 1) & 255, so 0 wraps to 255 before the flags are
        // set.
        this.owner.setZeroNegative(this.owner.accumulator = this.owner.accumulator - 1 & 255);
        this.owner.addCycles(2);
    }

    DecrementRegisterTask(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
