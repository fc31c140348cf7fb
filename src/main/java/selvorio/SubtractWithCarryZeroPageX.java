/*
 * Subtract-with-carry on the Cpu2 accumulator, using the value from readZeroPageX, with the result
 * written back to the accumulator.
 */
package selvorio;

final class SubtractWithCarryZeroPageX extends DualOperation {
    private Cpu2 unit;
    {
        super.cycles = 2;
        this.extraCycles = 16;
    }

    /**
     * unit is assigned before super(), and the instance initializer runs as super() returns, which
     * sets cycles and extraCycles.
     */
    SubtractWithCarryZeroPageX(Cpu2 unit) {
        this.unit = unit;
        super();
    }

    @Override
    public final void execute() {
        unit.accumulator = unit.subtractWithCarry(unit.accumulator, unit.readZeroPageX());
        // Four more cycles are added after applyOperation, on top of the preset counts.
        unit.addCycles(4);
    }
}
