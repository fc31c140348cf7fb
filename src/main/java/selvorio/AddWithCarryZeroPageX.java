/*
 * A Cpu2 operation that updates the accumulator with access$2300 of the accumulator and the
 * access$2800 operand; the constructor stores cycles 2 and extraCycles 16.
 */
package selvorio;

final class AddWithCarryZeroPageX extends DualOperation {
    private Cpu2 owner;

    private AddWithCarryZeroPageX(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 2;
        this.extraCycles = 16;
    }

    @Override
    public final void execute() {
        // Adds the dp+X byte with carry; four cycles, where AddWithCarryAbsoluteX charges five.
        this.owner.accumulator = Cpu2.access$2300(this.owner, this.owner.accumulator, Cpu2.access$2800(this.owner));
        this.owner.addCycles(4);
    }

    /**
     * Package entry point; it forwards to the private constructor, which ignores the byte.
     */
    AddWithCarryZeroPageX(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
