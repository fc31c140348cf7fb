/*
 * Sets its cycle counts in an instance initializer, which runs once super() returns. execute then
 * adds 3 cycles and branches when bit 5 of a zero-page byte is clear.
 */
package selvorio;

final class BranchIfBit5Clear extends DualOperation {
    private Cpu2 unit;
    {
        super.cycles = 31;
        super.extraCycles = 28;
    }

    BranchIfBit5Clear(Cpu2 unit) {
        this.unit = unit;
        super();
    }

    @Override
    public final void execute() {
        unit.addCycles(3);
        // True only when bit 5 (0x20) of the operand is clear.
        unit.branch((unit.readZeroPage() & 0x20) == 0);
    }
}
