/*
 * Replaces the Cpu2 accumulator with what access$2300 returns for the accumulator and the
 * access$2900 operand, then charges five cycles through addCycles.
 */
package selvorio;

final class AddWithCarryAbsoluteX extends DualOperation {
    private Cpu2 owner;

    private AddWithCarryAbsoluteX(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 2;
        this.extraCycles = 11;
    }

    @Override
    public final void execute() {
        // Like AddWithCarryIndirectIndexed, but with the !abs+X operand and five cycles instead of
        // six.
        this.owner.accumulator = Cpu2.access$2300(this.owner, this.owner.accumulator, Cpu2.access$2900(this.owner));
        this.owner.addCycles(5);
    }

    /**
     * Package constructor; it forwards to the private one, which never reads its byte argument.
     */
    AddWithCarryAbsoluteX(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
