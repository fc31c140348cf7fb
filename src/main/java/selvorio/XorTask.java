package selvorio;

final class XorTask extends DualOperation {
    private Cpu2 owner;

    private XorTask(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 2;
        this.extraCycles = 10;
    }

    @Override
    public final void execute() {
        // Same shape as OrTask; only the operand helper differs.
        this.owner.accumulator = Cpu2.access$2300(this.owner, this.owner.accumulator, Cpu2.access$2200(this.owner));
        this.owner.addCycles(5);
    }

    XorTask(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
