package selvorio;

/**
 * Fixed six-cycle operation that feeds one Cpu helper's result straight into another.
 */
final class ApuEnvelopeTask extends Operation {
    private Cpu owner;

    private ApuEnvelopeTask(Cpu owner, byte b) {
        super();
        this.owner = owner;
        this.cycles = 6;
    }

    @Override
    public final void execute() {
        this.owner.ora8(this.owner.readAbsX8());
    }

    ApuEnvelopeTask(Cpu owner) {
        this(owner, (byte) 0);
    }
}
