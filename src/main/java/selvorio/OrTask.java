package selvorio;

final class OrTask extends DualOperation {
    private Cpu2 owner;

    private OrTask(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 2;
        this.extraCycles = 11;
    }

    @Override
    public final void execute() {
        // Differs from AndTask only in the operand helper and in adding five cycles instead of
        // six.
        this.owner.accumulator = Cpu2.access$2300(this.owner, this.owner.accumulator, Cpu2.access$2900(this.owner));
        this.owner.addCycles(5);
    }

    OrTask(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
