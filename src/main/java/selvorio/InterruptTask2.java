package selvorio;

final class InterruptTask2 extends Operation {
    private Cpu owner;

    private InterruptTask2(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 17;
    }

    @Override
    public final void execute() {
        // Same target helper as OrAbsoluteX8, fed from a different source helper.
        this.owner.ora8(this.owner.readDpIndLong8());
    }

    InterruptTask2(Cpu owner) {
        this(owner, (byte) 0);
    }
}
