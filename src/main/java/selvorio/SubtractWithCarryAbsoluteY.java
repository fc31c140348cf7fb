/*
 * Feeds the accumulator and the value from readAbsoluteY into subtractWithCarry and writes the
 * result back to the accumulator. The accumulator is read before readAbsoluteY runs. The private
 * constructor ignores its byte.
 */
package selvorio;

final class SubtractWithCarryAbsoluteY extends DualOperation
{
    private Cpu2 owner;
    
    private SubtractWithCarryAbsoluteY(final Cpu2 owner, byte b) {
        this.owner = owner;
        this.cycles = 2;
        this.extraCycles = 10;
    }
    
    @Override
    public final void execute() {
        // Counter is replaced by access$7600 of its old value and access$2200, then advance(5)
        // runs.
        this.owner.accumulator = this.owner.subtractWithCarry(this.owner.accumulator, this.owner.readAbsoluteY());
        this.owner.addCycles(5);
    }
    
    SubtractWithCarryAbsoluteY(final Cpu2 cpu2) {
        this(cpu2, (byte) 0);
    }
}
