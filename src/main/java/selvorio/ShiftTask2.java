package selvorio;

final class ShiftTask2 extends DualOperation {
    private Cpu2 owner;

    private ShiftTask2(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 2;
        this.extraCycles = 16;
    }

    @Override
    public final void execute() {
        // Combines the accumulator with a helper value; adds four cycles, where OrTask adds five.
        this.owner.accumulator = Cpu2.access$2300(this.owner, this.owner.accumulator, Cpu2.access$2800(this.owner));
        this.owner.addCycles(4);
    }

    ShiftTask2(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
