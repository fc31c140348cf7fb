/*
 * Updates the Cpu2 accumulator with what access$2300 returns for the accumulator and the
 * access$2200 operand, then charges five cycles.
 */
package selvorio;

final class AddWithCarryAbsoluteY extends DualOperation {
    private Cpu2 owner;

    private AddWithCarryAbsoluteY(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 2;
        this.extraCycles = 10;
    }

    @Override
    public final void execute() {
        // Same shape as AddWithCarryAbsoluteX; only the operand helper differs.
        this.owner.accumulator = Cpu2.access$2300(this.owner, this.owner.accumulator, Cpu2.access$2200(this.owner));
        this.owner.addCycles(5);
    }

    /**
     * Forwards to the private constructor; the byte it passes is never read.
     */
    AddWithCarryAbsoluteY(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
