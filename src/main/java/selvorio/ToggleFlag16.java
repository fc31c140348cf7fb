package selvorio;

final class ToggleFlag16 extends DualOperation {
    private Cpu2 unit;
    {
        super.cycles = 2;
        this.extraCycles = 16;
    }

    ToggleFlag16(Cpu2 unit) {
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
