package selvorio;

final class CompareIndexTask extends DualOperation {
    private Cpu2 owner;

    private CompareIndexTask(Cpu2 owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 20;
        this.extraCycles = 21;
    }

    @Override
    public final void execute() {
        int source = Cpu2.access$3300(this.owner);
        // Unlike AddWithCarryIndexedMemory, nothing is written back; both reads go into a single
        // helper call.
        Cpu2.access$5300(this.owner, Cpu2.access$2700(this.owner), source);
        this.owner.addCycles(5);
    }

    CompareIndexTask(Cpu2 owner) {
        this(owner, (byte) 0);
    }
}
